// Stand-in for androidx.media3.datasource.DefaultHttpDataSource: reads a byte range over HTTP(S) with java.net.HttpURLConnection.
package androidx.media3.datasource;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultHttpDataSource implements HttpDataSource {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8000;
    private static final int MAX_REDIRECTS = 20;

    private final String userAgent;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    private final RequestProperties defaultRequestProperties;
    private final RequestProperties requestProperties = new RequestProperties();
    private final List<TransferListener> listeners = new CopyOnWriteArrayList<>();

    private DataSpec dataSpec;
    private HttpURLConnection connection;
    private InputStream inputStream;
    private int responseCode;
    private long bytesToRead;
    private long bytesRead;
    private boolean opened;

    protected DefaultHttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, RequestProperties defaultRequestProperties) {
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        listeners.add(transferListener);
    }

    @Override
    public void setRequestProperty(String name, String value) {
        requestProperties.set(name, value);
    }

    @Override
    public int getResponseCode() {
        return connection == null || responseCode <= 0 ? -1 : responseCode;
    }

    @Override
    public Uri getUri() {
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        if (connection == null) {
            return Collections.emptyMap();
        }
        Map<String, List<String>> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
            if (e.getKey() != null) {
                headers.put(e.getKey(), e.getValue());
            }
        }
        return headers;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        bytesRead = 0;
        bytesToRead = 0;
        for (TransferListener l : listeners) {
            l.onTransferInitializing(this, dataSpec, true);
        }
        try {
            connection = makeConnection(dataSpec);
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            closeConnectionQuietly();
            // Every connect failure gets reason 2001 here; Media3 picks the reason from the
            // exception, giving a SocketTimeoutException the connection-timeout code 2002 and a
            // cleartext-not-permitted failure an exception of its own.
            throw new HttpDataSourceException("Unable to connect", e, dataSpec, 2001, HttpDataSourceException.TYPE_OPEN);
        }
        String message = connection.getResponseMessage();
        if (responseCode < 200 || responseCode > 299) {
            Map<String, List<String>> headers = getResponseHeaders();
            if (responseCode == 416 && dataSpec.position > 0) {
                String contentRange = connection.getHeaderField("Content-Range");
                long total = totalFromContentRange(contentRange);
                if (total == dataSpec.position) {
                    // The request started exactly at the end: nothing is left to read.
                    opened = true;
                    for (TransferListener l : listeners) {
                        l.onTransferStart(this, dataSpec, true);
                    }
                    return dataSpec.length != -1 ? dataSpec.length : 0;
                }
            }
            byte[] body;
            try (InputStream err = connection.getErrorStream()) {
                body = err == null ? new byte[0] : err.readAllBytes();
            } catch (IOException e) {
                body = new byte[0];
            }
            closeConnectionQuietly();
            IOException cause = responseCode == 416 ? new DataSourceException(2008) : null;
            throw new InvalidResponseCodeException(responseCode, message, cause, headers, dataSpec, body);
        }
        // A 200 answer to a range request starts at 0: skip to the requested position.
        long bytesToSkip = responseCode == 200 && dataSpec.position != 0 ? dataSpec.position : 0;
        if (dataSpec.length != -1) {
            bytesToRead = dataSpec.length;
        } else {
            long contentLength = connection.getContentLengthLong();
            String contentRange = connection.getHeaderField("Content-Range");
            // Media3 derives the length from the first and last byte in Content-Range and, when
            // both headers are present and disagree, takes the larger; here the Content-Range
            // total is used only when Content-Length is absent and the requested position is
            // subtracted, so "bytes 100-199/1000" for position 100 gives 900 here but 100 in
            // Media3.
            if (contentLength < 0 && contentRange != null) {
                long total = totalFromContentRange(contentRange);
                contentLength = total < 0 ? -1 : total - dataSpec.position;
            }
            bytesToRead = contentLength != -1 ? contentLength - bytesToSkip : -1;
        }
        try {
            inputStream = connection.getInputStream();
            while (bytesToSkip > 0) {
                long skipped = inputStream.skip(bytesToSkip);
                if (skipped <= 0) {
                    if (inputStream.read() < 0) {
                        throw new DataSourceException(2008);
                    }
                    skipped = 1;
                }
                bytesToSkip -= skipped;
            }
        } catch (IOException e) {
            closeConnectionQuietly();
            throw new HttpDataSourceException("Unable to read", e, dataSpec, 2000, HttpDataSourceException.TYPE_OPEN);
        }
        opened = true;
        for (TransferListener l : listeners) {
            l.onTransferStart(this, dataSpec, true);
        }
        return bytesToRead;
    }

    private static long totalFromContentRange(String contentRange) {
        if (contentRange == null) {
            return -1;
        }
        int slash = contentRange.lastIndexOf('/');
        if (slash < 0) {
            return -1;
        }
        try {
            return Long.parseLong(contentRange.substring(slash + 1).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private HttpURLConnection makeConnection(DataSpec dataSpec) throws IOException {
        URL url = new URL(dataSpec.uri.toString());
        int method = dataSpec.httpMethod;
        byte[] body = dataSpec.httpBody;
        for (int redirects = 0; redirects <= MAX_REDIRECTS; redirects++) {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(connectTimeoutMillis);
            conn.setReadTimeout(readTimeoutMillis);
            Map<String, String> headers = new HashMap<>();
            if (defaultRequestProperties != null) {
                headers.putAll(defaultRequestProperties.getSnapshot());
            }
            headers.putAll(requestProperties.getSnapshot());
            headers.putAll(dataSpec.httpRequestHeaders);
            for (Map.Entry<String, String> e : headers.entrySet()) {
                conn.setRequestProperty(e.getKey(), e.getValue());
            }
            if (dataSpec.position != 0 || dataSpec.length != -1) {
                String range = "bytes=" + dataSpec.position + "-";
                if (dataSpec.length != -1) {
                    range += (dataSpec.position + dataSpec.length - 1);
                }
                conn.setRequestProperty("Range", range);
            }
            if (userAgent != null) {
                conn.setRequestProperty("User-Agent", userAgent);
            }
            // Encoding is always "identity" here, so FLAG_ALLOW_GZIP on the DataSpec is ignored;
            // Media3 sends "gzip" when that flag is set and unzips the body while reading.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.setInstanceFollowRedirects(false);
            conn.setDoOutput(body != null);
            conn.setRequestMethod(method == DataSpec.HTTP_METHOD_POST ? "POST" : method == DataSpec.HTTP_METHOD_HEAD ? "HEAD" : "GET");
            if (body != null) {
                conn.setFixedLengthStreamingMode(body.length);
                conn.connect();
                conn.getOutputStream().write(body);
                conn.getOutputStream().close();
            } else {
                conn.connect();
            }
            int code = conn.getResponseCode();
            String location = conn.getHeaderField("Location");
            if ((code == 300 || code == 301 || code == 302 || code == 303 || code == 307 || code == 308) && location != null) {
                conn.disconnect();
                URL next = new URL(url, location);
                if (!next.getProtocol().equals(url.getProtocol()) && !allowCrossProtocolRedirects) {
                    throw new IOException("Disallowed cross-protocol redirect (" + url.getProtocol() + " to " + next.getProtocol() + ")");
                }
                if (code == 303 || ((code == 301 || code == 302) && method == DataSpec.HTTP_METHOD_POST)) {
                    method = DataSpec.HTTP_METHOD_GET;
                    body = null;
                }
                url = next;
                continue;
            }
            return conn;
        }
        throw new IOException("Too many redirects: " + MAX_REDIRECTS);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (inputStream == null) {
            return -1;
        }
        if (bytesToRead != -1) {
            long remaining = bytesToRead - bytesRead;
            if (remaining == 0) {
                return -1;
            }
            length = (int) Math.min(length, remaining);
        }
        int read;
        try {
            read = inputStream.read(buffer, offset, length);
        } catch (InterruptedIOException e) {
            throw e;
        } catch (IOException e) {
            throw new HttpDataSourceException("Read failed", e, dataSpec, 2000, HttpDataSourceException.TYPE_READ);
        }
        if (read == -1) {
            if (bytesToRead != -1 && bytesRead < bytesToRead) {
                throw new HttpDataSourceException("Unexpected end of stream", new IOException("premature end"), dataSpec, 2000, HttpDataSourceException.TYPE_READ);
            }
            return -1;
        }
        bytesRead += read;
        for (TransferListener l : listeners) {
            l.onBytesTransferred(this, dataSpec, true, read);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        try {
            if (inputStream != null) {
                // A failure to close the stream is swallowed here; Media3 rethrows it as an
                // HttpDataSourceException of TYPE_CLOSE, still dropping the connection and ending
                // the transfer in its finally block.
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    // The connection is dropped below either way.
                }
            }
        } finally {
            inputStream = null;
            closeConnectionQuietly();
            if (opened) {
                opened = false;
                for (TransferListener l : listeners) {
                    l.onTransferEnd(this, dataSpec, true);
                }
            }
        }
    }

    private void closeConnectionQuietly() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    /** Makes DefaultHttpDataSources; the values are read at each createDataSource. */
    public static class Factory implements HttpDataSource.Factory {
        protected final RequestProperties defaultRequestProperties;
        protected String userAgent;
        protected int connectTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MILLIS;
        protected int readTimeoutMs = DEFAULT_READ_TIMEOUT_MILLIS;
        protected boolean allowCrossProtocolRedirects;
        protected TransferListener transferListener;

        public Factory() {
            this(new RequestProperties());
        }

        protected Factory(RequestProperties defaultRequestProperties) {
            this.defaultRequestProperties = defaultRequestProperties;
        }

        public final Factory setDefaultRequestProperties(Map<String, String> properties) {
            defaultRequestProperties.clearAndSet(properties);
            return this;
        }

        public Factory setUserAgent(String userAgent) { this.userAgent = userAgent; return this; }
        public Factory setConnectTimeoutMs(int ms) { this.connectTimeoutMs = ms; return this; }
        public Factory setReadTimeoutMs(int ms) { this.readTimeoutMs = ms; return this; }
        public Factory setAllowCrossProtocolRedirects(boolean allow) { this.allowCrossProtocolRedirects = allow; return this; }
        public Factory setTransferListener(TransferListener listener) { this.transferListener = listener; return this; }

        /** Alias factories copy their own fields in here first. */
        protected void sync() {
        }

        @Override
        public DefaultHttpDataSource createDataSource() {
            sync();
            DefaultHttpDataSource source = new DefaultHttpDataSource(userAgent, connectTimeoutMs, readTimeoutMs,
                    allowCrossProtocolRedirects, defaultRequestProperties);
            if (transferListener != null) {
                source.addTransferListener(transferListener);
            }
            return source;
        }
    }
}
