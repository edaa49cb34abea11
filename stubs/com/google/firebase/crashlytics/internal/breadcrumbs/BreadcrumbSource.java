// Stand-in for Firebase Crashlytics (firebase-crashlytics) BreadcrumbSource: hands breadcrumbs to a handler.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler);
}
