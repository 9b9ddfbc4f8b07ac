// Stand-in for androidx.media3.datasource.DataSource: a readable byte stream opened by a DataSpec.
package androidx.media3.datasource;

import android.net.Uri;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface DataSource {
    void addTransferListener(TransferListener transferListener);

    /** Opens the source; returns the number of bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Reads up to length bytes; returns -1 (C.RESULT_END_OF_INPUT) at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    default Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    void close() throws IOException;

    /** Makes data sources. {@code upstream.UpstreamDataSourceFactory} is its invented name. */
    interface Factory extends upstream.UpstreamDataSourceFactory {
        @Override
        DataSource createDataSource();
    }
}
