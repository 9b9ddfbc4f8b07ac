// Stand-in for androidx.media3.datasource.DataSource as app code calls it under its R8 name C1.q_2 (e = addTransferListener, u = open, x = read, n = getUri, t = getResponseHeaders).
package C1;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface q_2 extends DataSource {
    default void e(TransferListener listener) {
        addTransferListener(listener);
    }

    default long u(DataSpec dataSpec) throws IOException {
        return open(dataSpec);
    }

    /** R8 code does not declare the IOException read may throw; it passes through unchecked. */
    default int x(byte[] buffer, int offset, int length) {
        try {
            return read(buffer, offset, length);
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    default Uri n() {
        return getUri();
    }

    default Map<String, List<String>> t() {
        return getResponseHeaders();
    }

    /** Closes the source; an IOException passes through unchecked, as in the R8 code that calls it. */
    @Override
    void close();

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyClose(Throwable t) throws T {
        throw (T) t;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** The same source under this name (a delegating view when it only has the real name). */
    static q_2 of(DataSource source) {
        if (source == null || source instanceof q_2) {
            return (q_2) source;
        }
        return new q_2() {
            @Override
            public void addTransferListener(TransferListener l) { source.addTransferListener(l); }
            @Override
            public long open(DataSpec spec) throws IOException { return source.open(spec); }
            @Override
            public int read(byte[] b, int o, int l) throws IOException { return source.read(b, o, l); }
            @Override
            public Uri getUri() { return source.getUri(); }
            @Override
            public Map<String, List<String>> getResponseHeaders() { return source.getResponseHeaders(); }
            @Override
            public void close() {
                try {
                    source.close();
                } catch (IOException e) {
                    throw q_2.<RuntimeException>sneakyClose(e);
                }
            }
        };
    }
}
