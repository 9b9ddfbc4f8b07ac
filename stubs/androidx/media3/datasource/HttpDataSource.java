// Stand-in for androidx.media3.datasource.HttpDataSource: an HTTP data source, its request properties and errors.
package androidx.media3.datasource;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface HttpDataSource extends DataSource {
    void setRequestProperty(String name, String value);

    int getResponseCode();

    interface Factory extends DataSource.Factory {
        @Override
        HttpDataSource createDataSource();
    }

    /** Request headers shared by the data sources a factory makes; a snapshot is taken per open. */
    class RequestProperties {
        protected final HashMap<String, String> requestProperties = new HashMap<>();
        protected Map<String, String> requestPropertiesSnapshot;

        public synchronized void set(String name, String value) {
            invalidate();
            requestProperties.put(name, value);
        }

        public synchronized void set(Map<String, String> properties) {
            invalidate();
            requestProperties.putAll(properties);
        }

        public synchronized void clearAndSet(Map<String, String> properties) {
            invalidate();
            requestProperties.clear();
            requestProperties.putAll(properties);
        }

        public synchronized void remove(String name) {
            invalidate();
            requestProperties.remove(name);
        }

        public synchronized void clear() {
            invalidate();
            requestProperties.clear();
        }

        protected void invalidate() {
            requestPropertiesSnapshot = null;
        }

        public synchronized Map<String, String> getSnapshot() {
            if (requestPropertiesSnapshot == null) {
                requestPropertiesSnapshot = Collections.unmodifiableMap(new HashMap<>(requestProperties));
            }
            return requestPropertiesSnapshot;
        }
    }

    class HttpDataSourceException extends DataSourceException {
        public static final int TYPE_OPEN = 1;
        public static final int TYPE_READ = 2;
        public static final int TYPE_CLOSE = 3;
        public final DataSpec dataSpec;
        public final int type;

        public HttpDataSourceException(String message, IOException cause, DataSpec dataSpec, int reason, int type) {
            // The reason is stored as given; Media3 turns an unspecified I/O reason (2000) with
            // TYPE_OPEN into 2001, so the "Unable to read" open failure carries 2000 here but 2001
            // in Media3.
            super(message, cause, reason);
            this.dataSpec = dataSpec;
            this.type = type;
        }
    }

    class InvalidResponseCodeException extends HttpDataSourceException {
        public final int responseCode;
        public final String responseMessage;
        public final Map<String, List<String>> headerFields;
        public final byte[] responseBody;

        public InvalidResponseCodeException(int responseCode, String responseMessage, IOException cause,
                Map<String, List<String>> headerFields, DataSpec dataSpec, byte[] responseBody) {
            super("Response code: " + responseCode, cause, dataSpec, 2004, TYPE_OPEN);
            this.responseCode = responseCode;
            this.responseMessage = responseMessage;
            this.headerFields = headerFields;
            this.responseBody = responseBody;
        }
    }
}
