/*
 * Immutable value object for one app's usage figures; the constructor sets all five fields and
 * nothing changes them afterwards.
 */
package com.example.wifianalyzer.models;

/**
 * One app's usage in a period: its bytes moved (app usage) or its foreground time (battery usage).
 */
public final class AppUsage {
    public final String appName;
    public final String appPackageName;
    public final long totalBytes;
    /**
     * Time is kept as separate hour and minute counts rather than as one duration value.
     */
    public final long hours;
    public final long minutes;

    public AppUsage(String appName, String appPackageName, long totalBytes, long hours, long minutes) {
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.totalBytes = totalBytes;
        this.hours = hours;
        this.minutes = minutes;
    }
}
