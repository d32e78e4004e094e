// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

/** A readable stream of bytes, opened for a DataSpec. */
public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }

    /** Opens the bytes the spec names; answers how many can be read, or C.LENGTH_UNSET if not known. */
    long open(DataSpec dataSpec) throws IOException;

    /** Reads up to readLength bytes into buffer at offset; answers the count, or C.RESULT_END_OF_INPUT at the end. */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    /** The uri opened, or null when not open. */
    Uri getUri();

    /**
     * There is no addTransferListener here, unlike ExoPlayer's interface, which requires it.
     */
    void close() throws IOException;
}
