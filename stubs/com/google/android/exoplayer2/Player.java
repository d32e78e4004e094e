// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/** Playback states, repeat modes and the listener the project's screens implement. */
public interface Player {
    /** Nothing prepared, stopped, released, or the source failed. */
    int STATE_IDLE = 1;
    /** The prepared source is being opened. */
    int STATE_BUFFERING = 2;
    /** The source is open; the position moves while playWhenReady is set. */
    int STATE_READY = 3;
    /** The position reached the known duration with repeat off. */
    int STATE_ENDED = 4;

    /**
     * The library's REPEAT_MODE_ONE (1) is not defined in this stub.
     */
    int REPEAT_MODE_OFF = 0;
    /** Play the source again from the start each time its end is reached. */
    int REPEAT_MODE_ALL = 2;

    /** Every callback has an empty default, so a listener overrides only what it needs. */
    interface EventListener {
        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onSeekProcessed() {
        }
    }
}
