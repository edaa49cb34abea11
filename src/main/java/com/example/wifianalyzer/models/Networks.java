/*
 * Immutable wrapper that gives each ScanResult in a network list its own item type.
 */
package com.example.wifianalyzer.models;

import android.net.wifi.ScanResult;

/**
 * One scan result as the network lists hold it.
 */
public final class Networks {
    public final ScanResult scanResult;

    public Networks(ScanResult scanResult) {
        this.scanResult = scanResult;
    }
}
