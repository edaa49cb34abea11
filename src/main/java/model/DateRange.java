/*
 * An immutable value holder with a readable toString; nothing checks that start comes before end.
 */
package model;

/**
 * A period of time in epoch milliseconds, from start to end.
 */
public final class DateRange {
    public final long start;
    public final long end;

    public DateRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "DateRange(start=" + start + ", end=" + end + ")";
    }
}
