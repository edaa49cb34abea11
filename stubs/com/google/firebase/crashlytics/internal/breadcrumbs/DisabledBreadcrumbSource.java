// Stand-in for Firebase Crashlytics (firebase-crashlytics) DisabledBreadcrumbSource: a source that
// never sends anything (no analytics available yet).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public class DisabledBreadcrumbSource implements BreadcrumbSource {
    /**
     * Empty here, whereas the library's version logs a debug message instead.
     */
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
    }
}
