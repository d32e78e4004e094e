// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

/** Only its Factory is used: the stand-in player selects no tracks. */
public final class AdaptiveTrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
        /**
         * The meter is ignored; ExoPlayer's factory adapts its selections to the meter's estimate.
         */
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
