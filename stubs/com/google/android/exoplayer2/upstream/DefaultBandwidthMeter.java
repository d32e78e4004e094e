// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.upstream;

/**
 * Handed to the data sources as their transfer listener. The stand-in player chooses no track by
 * bandwidth and nothing in the project reads an estimate, so the transfers are not measured.
 */
public class DefaultBandwidthMeter implements TransferListener {
    /**
     * Not a BandwidthMeter here, so there is no getBitrateEstimate, unlike ExoPlayer's class.
     */
    public DefaultBandwidthMeter() {
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }
}
