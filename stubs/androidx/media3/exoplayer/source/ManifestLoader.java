// Stand-in for androidx.media3.exoplayer.source helpers: the DASH and HLS media sources' manifest loading (media3's ParsingLoadable): reads a whole manifest through a DataSource.
package androidx.media3.exoplayer.source;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ManifestLoader {
    private ManifestLoader() {}

    /** The bytes at uri, read through a new source from the factory; cacheKey may be null. */
    public static byte[] load(DataSource.Factory factory, Uri uri, String cacheKey) throws IOException {
        DataSource source = factory.createDataSource();
        DataSpec spec = new DataSpec.Builder().setUri(uri).setKey(cacheKey).build();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            source.open(spec);
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = source.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) {
                out.write(buffer, 0, read);
            }
        } finally {
            source.close();
        }
        return out.toByteArray();
    }
}
