// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A media file at a Uri, read through the data source factory it was built with (for the
 * project's offline files, the decrypting one). The extractors factory, handler and event
 * listener are taken and not used: the stand-in reports no load events.
 */
public final class ExtractorMediaSource implements MediaSource {

    /** Only the type of the constructor's last argument, which the callers pass as null. */
    public interface EventListener {
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), null, null);
        }
    }

    /** Top-level boxes looked at before giving up on finding the movie header. */
    private static final int MAX_BOXES = 64;
    /** A box header (up to 16 bytes) and the movie header fields after it (up to 32). */
    private static final int HEADER_BYTES = 48;

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    /**
     * Opens the stream from its start (an error here fails the prepare), then walks the MP4 boxes
     * to the movie header ('moov' / 'mvhd'), opening the stream again at each box. A stream that
     * is not MP4, or whose boxes cannot be read further, has no known duration.
     */
    @Override
    public long loadDurationMs() throws IOException {
        // ExoPlayer's sources have no loadDurationMs; they report duration through the timeline
        // after prepareSource. Here the player asks for it directly.
        byte[] box = new byte[HEADER_BYTES];
        long[] streamLength = {C.LENGTH_UNSET};
        int count = readAt(0, box, streamLength);
        long position = 0;
        try {
            for (int boxes = 0; boxes < MAX_BOXES && count >= 8; boxes++) {
                long size = readUnsigned(box, 0, 4);
                String type = new String(box, 4, 4, StandardCharsets.US_ASCII);
                int headerSize = 8;
                if (size == 1) {
                    if (count < 16)
                        break;
                    size = readUnsigned(box, 8, 8);
                    headerSize = 16;
                }
                // Only an MP4 movie header gives a duration here. ExoPlayer's extractors parse the
                // whole container and handle many formats besides MP4.
                if (type.equals("mvhd"))
                    return movieHeaderDurationMs(box, headerSize, count);
                if (type.equals("moov"))
                    size = headerSize; // step into the movie box
                else if (size < headerSize)
                    break; // size 0: the box runs to the end of the stream
                position += size;
                if (streamLength[0] != C.LENGTH_UNSET && position >= streamLength[0])
                    break;
                count = readAt(position, box, null);
            }
        } catch (IOException e) {
            // the start opened, the rest could not be read: duration unknown
        }
        return C.TIME_UNSET;
    }

    private static long movieHeaderDurationMs(byte[] box, int offset, int count) {
        int version = box[offset];
        long timescale;
        long duration;
        if (version == 1) {
            if (count < offset + 32)
                return C.TIME_UNSET;
            timescale = readUnsigned(box, offset + 20, 4);
            duration = readUnsigned(box, offset + 24, 8);
        } else {
            if (count < offset + 20)
                return C.TIME_UNSET;
            timescale = readUnsigned(box, offset + 12, 4);
            duration = readUnsigned(box, offset + 16, 4);
            if (duration == 0xFFFFFFFFL)
                return C.TIME_UNSET;
        }
        if (timescale == 0 || duration < 0)
            return C.TIME_UNSET;
        return duration * 1000 / timescale;
    }

    /** Big-endian unsigned number of 4 or 8 bytes (8 bytes above Long.MAX_VALUE come out negative). */
    private static long readUnsigned(byte[] bytes, int offset, int length) {
        long value = 0;
        for (int i = 0; i < length; i++)
            value = (value << 8) | (bytes[offset + i] & 0xff);
        return value;
    }

    /** Reads up to buffer.length bytes from the given position; the stream's length goes to lengthOut. */
    private int readAt(long position, byte[] buffer, long[] lengthOut) throws IOException {
        DataSource dataSource = dataSourceFactory.createDataSource();
        try {
            long length = dataSource.open(new DataSpec(uri, position, C.LENGTH_UNSET));
            if (lengthOut != null)
                lengthOut[0] = length;
            int total = 0;
            while (total < buffer.length) {
                int read = dataSource.read(buffer, total, buffer.length - total);
                if (read == C.RESULT_END_OF_INPUT || read == 0)
                    break;
                total += read;
            }
            return total;
        } finally {
            dataSource.close();
        }
    }
}
