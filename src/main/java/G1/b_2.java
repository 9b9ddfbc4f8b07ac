package G1;

import androidx.media3.datasource.DataSource;

import download.OfflineDataSource;
import download.OfflineDownloadManager;

/**
 * The app's upstream factory lambda R8 named G1.b_2. Kind 2 (OfflineDownloadManager.
 * createDataSourceFactory) wraps each HTTP source of the given factory in an OfflineDataSource
 * that watches the free space of the download folder.
 */
public final class b_2 implements DataSource.Factory {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public DataSource createDataSource() {
        DataSource.Factory http = (DataSource.Factory) first;
        OfflineDownloadManager manager = (OfflineDownloadManager) second;
        return new OfflineDataSource(C1.q_2.of(http.createDataSource()), manager.downloadDir);
    }
}
