/*
 * A single-method Java interface, so Kotlin callers can pass a lambda for it.
 */
package app.net;

/**
 * Told which row of a list was tapped.
 */
public interface HistoryCallback {
    void onItemClick(int position);
}
