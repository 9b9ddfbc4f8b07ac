// Stand-in for androidx.media3.datasource.DataSource as app code implements it under its R8 name C1.h_2: the R8 methods are the body, the real names call them.
package C1;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface h_2 extends androidx.media3.datasource.DataSource {
    void e(E_2 listener);

    long u(l_2 dataSpec) throws IOException;

    int x(byte[] buffer, int offset, int length) throws IOException;

    Uri n();

    Map t();

    @Override
    void close();

    @Override
    default void addTransferListener(TransferListener listener) {
        e(E_2.of(listener));
    }

    @Override
    default long open(DataSpec dataSpec) throws IOException {
        return u(l_2.of(dataSpec));
    }

    @Override
    default int read(byte[] buffer, int offset, int length) throws IOException {
        return x(buffer, offset, length);
    }

    @Override
    default Uri getUri() {
        return n();
    }

    @Override
    @SuppressWarnings("unchecked")
    default Map<String, List<String>> getResponseHeaders() {
        return (Map<String, List<String>>) t();
    }
}
