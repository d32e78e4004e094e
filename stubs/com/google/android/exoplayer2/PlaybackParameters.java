// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2;

/** The playback speed set on the player. */
public final class PlaybackParameters {
    public final float speed;

    /**
     * Any speed is accepted, unlike the library's constructor, which rejects a speed that is not
     * above zero.
     */
    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
