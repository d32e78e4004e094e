// Stand-in for the ExoPlayer 2.11-era API, written for this project's callers (not the library's code).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Makes data sources that read http(s) uris with the given user agent, asking for ranges by header. */
public class DefaultHttpDataSourceFactory implements DataSource.Factory {

    private static final int TIMEOUT_MS = 8000;

    private final String userAgent;

    /**
     * The listener is ignored here, unlike ExoPlayer, whose factory hands it to each data source
     * it makes so that transfers get reported.
     */
    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new HttpDataSource(userAgent);
    }

    private static final class HttpDataSource implements DataSource {
        private final String userAgent;
        private HttpURLConnection connection;
        private InputStream stream;
        private Uri uri;
        private long bytesRemaining;

        HttpDataSource(String userAgent) {
            this.userAgent = userAgent;
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            String scheme = dataSpec.uri.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))
                throw new IOException("Not an http(s) uri: " + dataSpec.uri);
            uri = dataSpec.uri;
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // No "Accept-Encoding: identity" header is sent; ExoPlayer sends one unless the spec
            // allows gzip.
            connection.setRequestProperty("User-Agent", userAgent);
            if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
                String last = dataSpec.length == C.LENGTH_UNSET ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1);
                connection.setRequestProperty("Range", "bytes=" + dataSpec.position + "-" + last);
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                close();
                // Any code outside 2xx gives a plain IOException here, where ExoPlayer throws its
                // HttpDataSource.InvalidResponseCodeException.
                throw new IOException("HTTP " + code + " for " + dataSpec.uri);
            }
            stream = connection.getInputStream();
            // a 200 answer ignored the range: skip to the position here
            long skipped = code == 200 ? skip(dataSpec.position) : 0;
            long contentLength = parseLength(connection.getHeaderField("Content-Length"));
            long available = contentLength == C.LENGTH_UNSET ? C.LENGTH_UNSET : Math.max(0, contentLength - skipped);
            bytesRemaining = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : available;
            return bytesRemaining;
        }

        private long skip(long count) throws IOException {
            long skipped = 0;
            while (skipped < count) {
                long n = stream.skip(count - skipped);
                if (n <= 0) {
                    if (stream.read() == -1)
                        break;
                    n = 1;
                }
                skipped += n;
            }
            return skipped;
        }

        private static long parseLength(String header) {
            try {
                return header == null ? C.LENGTH_UNSET : Long.parseLong(header.trim());
            } catch (NumberFormatException e) {
                return C.LENGTH_UNSET;
            }
        }

        @Override
        public int read(byte[] buffer, int offset, int readLength) throws IOException {
            if (readLength == 0)
                return 0;
            if (bytesRemaining == 0)
                return C.RESULT_END_OF_INPUT;
            int toRead = bytesRemaining == C.LENGTH_UNSET ? readLength : (int) Math.min(readLength, bytesRemaining);
            int read = stream.read(buffer, offset, toRead);
            if (read == -1)
                return C.RESULT_END_OF_INPUT;
            if (bytesRemaining != C.LENGTH_UNSET)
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
                if (stream != null)
                    stream.close();
            } finally {
                if (connection != null)
                    connection.disconnect();
                stream = null;
                connection = null;
                uri = null;
            }
        }
    }
}
