// Stand-in for Firebase Crashlytics (firebase-crashlytics) BreadcrumbHandler: receives breadcrumbs.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
