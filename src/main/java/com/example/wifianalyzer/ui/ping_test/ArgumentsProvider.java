/*
 * Wraps a fragment as a zero-argument function that returns its argument bundle;
 * PingResultFragment hands it to NavArgsLazy, so the bundle is read only when the navigation
 * arguments are first requested.
 */
package com.example.wifianalyzer.ui.ping_test;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ads.AppUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's arguments, failing if none were set.
 */
public final class ArgumentsProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    @Override
    public final Object invoke()
    {
        Bundle arguments = fragment.getArguments();
        // The exception message includes the fragment's toString, so the failing fragment can be
        // identified.
        if(arguments == null)
            throw new IllegalStateException(AppUtils.newBuilder("Fragment ").append(fragment).append(" has null arguments").toString());
        return arguments;
    }

    public ArgumentsProvider(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }
}
