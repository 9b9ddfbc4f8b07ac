// Stand-in for two media3 classes R8 merged under D.x_2: DefaultDataSource.Factory (new(context, base)) and HttpDataSource.RequestProperties (k = the map, l_3 = its snapshot).
package D;

import android.content.Context;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.HttpDataSource;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class x_2 extends HttpDataSource.RequestProperties implements DataSource.Factory {
    public final HashMap k = requestProperties;
    public Map l_3;
    private final DefaultDataSource.Factory factory;

    /** As RequestProperties. */
    public x_2() {
        factory = null;
    }

    /** As DefaultDataSource.Factory. */
    public x_2(Context context, DataSource.Factory baseDataSourceFactory) {
        factory = new DefaultDataSource.Factory(context, baseDataSourceFactory);
    }

    @Override
    protected void invalidate() {
        l_3 = null;
        requestPropertiesSnapshot = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized Map<String, String> getSnapshot() {
        if (l_3 == null) {
            l_3 = Collections.unmodifiableMap(new HashMap<String, String>(k));
        }
        return (Map<String, String>) l_3;
    }

    @Override
    public DataSource createDataSource() {
        // An object made with the no-argument constructor is only request properties, so asking it
        // for a data source throws here, whereas a real DefaultDataSource.Factory always creates
        // one.
        if (factory == null) {
            throw new UnsupportedOperationException("request properties are not a data source factory");
        }
        return factory.createDataSource();
    }
}
