/*
 * Shared no-op callback that ignores any Boolean load result passed to it.
 */
package app.ads

val LoadNativeCallback: (Boolean) -> Unit = { }
