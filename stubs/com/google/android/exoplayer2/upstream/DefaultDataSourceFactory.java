// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Makes data sources that read file uris (and plain paths) from the file system and hand every
 * other uri to the data sources of the base factory (the http one in the project's callers).
 */
public class DefaultDataSourceFactory implements DataSource.Factory {

    private final DataSource.Factory baseDataSourceFactory;

    /**
     * Context and listener are ignored. ExoPlayer's factory adds the listener to each data source
     * it makes.
     */
    public DefaultDataSourceFactory(Context context, TransferListener listener, DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private DataSource current;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                String scheme = dataSpec.uri.getScheme();
                // Only file and schemeless uris are read locally. ExoPlayer's DefaultDataSource
                // also reads asset, content and raw resource uris itself; here those go to the
                // base factory.
                current = scheme == null || "file".equals(scheme) ? new FileDataSource() : baseDataSourceFactory.createDataSource();
                return current.open(dataSpec);
            }

            @Override
            public int read(byte[] buffer, int offset, int readLength) throws IOException {
                return current.read(buffer, offset, readLength);
            }

            @Override
            public Uri getUri() {
                return current == null ? null : current.getUri();
            }

            @Override
            public void close() throws IOException {
                try {
                    if (current != null)
                        current.close();
                } finally {
                    current = null;
                }
            }
        };
    }

    private static final class FileDataSource implements DataSource {
        private RandomAccessFile file;
        private Uri uri;
        private long bytesRemaining;

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            file = new RandomAccessFile(uri.getPath(), "r");
            file.seek(dataSpec.position);
            // A position past the end gives 0 bytes here, where ExoPlayer's FileDataSource throws
            // EOFException.
            long available = Math.max(0, file.length() - dataSpec.position);
            bytesRemaining = dataSpec.length == C.LENGTH_UNSET ? available : Math.min(dataSpec.length, available);
            return bytesRemaining;
        }

        @Override
        public int read(byte[] buffer, int offset, int readLength) throws IOException {
            if (readLength == 0)
                return 0;
            if (bytesRemaining == 0)
                return C.RESULT_END_OF_INPUT;
            int read = file.read(buffer, offset, (int) Math.min(readLength, bytesRemaining));
            if (read == -1)
                return C.RESULT_END_OF_INPUT;
            bytesRemaining -= read;
            return read;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            try {
                if (file != null)
                    file.close();
            } finally {
                file = null;
                uri = null;
            }
        }
    }
}
