// Stand-in for Firebase Crashlytics (firebase-crashlytics) SessionReportingCoordinator: the sender of
// finished crash reports.
package com.google.firebase.crashlytics.internal.common;

public class SessionReportingCoordinator {
}
