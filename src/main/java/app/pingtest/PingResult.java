/*
 * Immutable record of six ping statistics and the overall result, all kept as strings, with value
 * equality over every field.
 */
package app.pingtest;

import java.util.Objects;

public final class PingResult {
    public final String minTime;
    public final String avgTime;
    public final String maxTime;
    public final String stdDevTime;
    public final String packetLoss;
    public final String result;

    /**
     * No field is checked for null here; equals tolerates nulls through Objects.equals, but
     * hashCode throws NullPointerException if any field is null.
     */
    public PingResult(
        String minTime,
        String avgTime,
        String maxTime,
        String stdDevTime,
        String packetLoss,
        String result
    ) {
        this.minTime = minTime;
        this.avgTime = avgTime;
        this.maxTime = maxTime;
        this.stdDevTime = stdDevTime;
        this.packetLoss = packetLoss;
        this.result = result;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with base 31 in field order, with the last field added unmultiplied.
        // With every field "a" (97) the steps are 3007, 96224, 2985951 and 92567488. Then 92567585
        // * 31 overflows int and wraps to -1425372161, and adding 97 gives -1425372064.
        int hash = minTime.hashCode() * 31;
        hash = (hash + avgTime.hashCode()) * 31;
        hash = (hash + maxTime.hashCode()) * 31;
        hash = (hash + stdDevTime.hashCode()) * 31;
        hash = (hash + packetLoss.hashCode()) * 31;
        return result.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PingResult(minTime=").append(minTime).append(", avgTime=").append(avgTime)
                .append(", maxTime=").append(maxTime).append(", stdDevTime=").append(stdDevTime)
                .append(", packetLoss=").append(packetLoss).append(", result=").append(result)
                .append(')').toString();
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PingResult)) {
            return false;
        }
        PingResult other = (PingResult) o;
        if (!Objects.equals(minTime, other.minTime)) {
            return false;
        }
        if (!Objects.equals(avgTime, other.avgTime)) {
            return false;
        }
        if (!Objects.equals(maxTime, other.maxTime)) {
            return false;
        }
        if (!Objects.equals(stdDevTime, other.stdDevTime)) {
            return false;
        }
        if (!Objects.equals(packetLoss, other.packetLoss)) {
            return false;
        }
        if (!Objects.equals(result, other.result)) {
            return false;
        }
        return true;
    }
}
