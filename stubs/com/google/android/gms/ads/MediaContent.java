// Stand-in for Google Mobile Ads (play-services-ads) MediaContent.
package com.google.android.gms.ads;

public interface MediaContent {
}
