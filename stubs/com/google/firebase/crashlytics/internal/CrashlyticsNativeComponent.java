// Stand-in for Firebase Crashlytics (firebase-crashlytics) CrashlyticsNativeComponent: the NDK part.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
