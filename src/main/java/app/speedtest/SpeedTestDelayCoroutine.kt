/*
 * Waits one second, then starts the fragment's speed test, swallowing any exception it throws.
 */
package app.speedtest

import com.example.wifianalyzer.ui.speed_test.SpeedTestFragment
import kotlinx.coroutines.delay

suspend fun startSpeedTestAfterDelay(fragment: SpeedTestFragment) {
    delay(1000)
    try {
        fragment.startSpeedTest()
    } catch (e: Exception) {
    }
}
