// Stand-in for androidx.media3.datasource.DefaultDataSource: file:// URIs read from disk, everything else from the base source.
package androidx.media3.datasource;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DefaultDataSource implements DataSource {
    private final Context context;
    private final DataSource baseDataSource;
    private final List<TransferListener> listeners = new ArrayList<>();
    private DataSource fileDataSource;
    private DataSource dataSource;

    public DefaultDataSource(Context context, DataSource baseDataSource) {
        this.context = context.getApplicationContext();
        this.baseDataSource = baseDataSource;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        listeners.add(transferListener);
        baseDataSource.addTransferListener(transferListener);
        if (fileDataSource != null) {
            fileDataSource.addTransferListener(transferListener);
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        if (dataSource != null) {
            throw new IllegalStateException("already open");
        }
        String scheme = dataSpec.uri.getScheme();
        // Only file URIs and URIs without a scheme are read locally here; Media3 also sends asset,
        // content, data, rtmp, udp and raw-resource URIs to their own sources, and those all reach
        // the base source in this stub, so the stored context is never read.
        if (scheme == null || scheme.isEmpty() || "file".equals(scheme)) {
            if (fileDataSource == null) {
                fileDataSource = new FileDataSource();
                for (TransferListener l : listeners) {
                    fileDataSource.addTransferListener(l);
                }
            }
            dataSource = fileDataSource;
        } else {
            dataSource = baseDataSource;
        }
        return dataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return dataSource.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return dataSource == null ? null : dataSource.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return dataSource == null ? Collections.emptyMap() : dataSource.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        if (dataSource != null) {
            try {
                dataSource.close();
            } finally {
                dataSource = null;
            }
        }
    }

    /** Makes DefaultDataSources over a base factory. */
    public static class Factory implements DataSource.Factory {
        private final Context context;
        private final DataSource.Factory baseDataSourceFactory;
        private TransferListener transferListener;

        public Factory(Context context) {
            this(context, new DefaultHttpDataSource.Factory());
        }

        public Factory(Context context, DataSource.Factory baseDataSourceFactory) {
            this.context = context.getApplicationContext();
            this.baseDataSourceFactory = baseDataSourceFactory;
        }

        public Factory setTransferListener(TransferListener listener) {
            this.transferListener = listener;
            return this;
        }

        @Override
        public DefaultDataSource createDataSource() {
            DefaultDataSource source = new DefaultDataSource(context, baseDataSourceFactory.createDataSource());
            if (transferListener != null) {
                source.addTransferListener(transferListener);
            }
            return source;
        }
    }
}
