// Stand-in for Firebase Crashlytics (firebase-crashlytics) AnalyticsDeferredProxy: the analytics logger,
// the breadcrumb source, and the handlers waiting for a real source.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.List;

public class AnalyticsDeferredProxy {
    public volatile AnalyticsEventLogger analyticsEventLogger;
    public volatile BreadcrumbSource breadcrumbSource;
    public final List<BreadcrumbHandler> breadcrumbHandlerList;

    public AnalyticsDeferredProxy(AnalyticsEventLogger analyticsEventLogger, BreadcrumbSource breadcrumbSource,
            List<BreadcrumbHandler> breadcrumbHandlerList) {
        this.analyticsEventLogger = analyticsEventLogger;
        this.breadcrumbSource = breadcrumbSource;
        this.breadcrumbHandlerList = breadcrumbHandlerList;
    }
}
