// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.upstream;

/** Told of a data source's transfers (the project's decrypting data source calls it). */
public interface TransferListener {
    /**
     * Lacks ExoPlayer's onTransferInitializing, which comes before onTransferStart.
     */
    void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork);
}
