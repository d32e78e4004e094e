// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2;

/** Constants the player stand-in and the project's data sources share. */
public final class C {
    /** A time (duration) nothing has told the player. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** A length in bytes that is not known (DataSpec.length, DataSource.open's answer). */
    public static final int LENGTH_UNSET = -1;
    /** DataSource.read's answer at the end of the stream. */
    public static final int RESULT_END_OF_INPUT = -1;

    private C() {
    }
}
