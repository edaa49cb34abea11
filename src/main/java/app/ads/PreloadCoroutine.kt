/*
 * Suspends for PAUSE_MS and then clears InterstitialAdManager.isAdPauseActive. It never sets the
 * flag itself, and if the coroutine is cancelled during the delay the flag stays set.
 */
package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Started when an interstitial is dismissed (InterstitialAdManager.interstitialJob): while it runs,
 * isAdPauseActive keeps showInterAd from showing another interstitial; after the pause the gate may
 * show the next preloaded ad again.
 */
class PreloadCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(PAUSE_MS)
        InterstitialAdManager.isAdPauseActive = false
    }

    companion object {
        // The pause between two interstitials.
        const val PAUSE_MS = 30_000L
    }
}
