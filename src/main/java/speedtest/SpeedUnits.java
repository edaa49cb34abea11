/*
 * Static helper for the rate threads. 1,048,576 bytes over one second gives about 8.39 Mbps, and a
 * zero or negative duration gives 0.
 */
package speedtest;

/** Conversion of a transfer to megabits per second. */
final class SpeedUnits {
    private SpeedUnits() {
    }

    static double mbps(long bytes, long nanos) {
        return nanos <= 0 ? 0.0 : bytes * 8 / 1_000_000.0 / (nanos / 1_000_000_000.0);
    }
}
