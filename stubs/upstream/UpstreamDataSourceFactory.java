// Stand-in for androidx.media3.datasource.DataSource.Factory under the invented name upstream.UpstreamDataSourceFactory (o = createDataSource).
package upstream;

import androidx.media3.datasource.DataSource;

public interface UpstreamDataSourceFactory {
    DataSource createDataSource();

    default DataSource o() {
        return createDataSource();
    }
}
