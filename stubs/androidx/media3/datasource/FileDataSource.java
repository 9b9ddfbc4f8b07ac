// Stand-in for androidx.media3.datasource.FileDataSource: reads a byte range of a local file.
package androidx.media3.datasource;

import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileDataSource implements DataSource {
    private final List<TransferListener> listeners = new CopyOnWriteArrayList<>();
    private RandomAccessFile file;
    private Uri uri;
    private DataSpec dataSpec;
    private long bytesRemaining;

    @Override
    public void addTransferListener(TransferListener transferListener) {
        listeners.add(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        this.uri = dataSpec.uri;
        try {
            file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
        } catch (FileNotFoundException e) {
            throw new DataSourceException(e.getMessage(), e, DataSourceException.ERROR_CODE_IO_FILE_NOT_FOUND);
        }
        if (dataSpec.position > file.length()) {
            throw new DataSourceException(DataSourceException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
        }
        file.seek(dataSpec.position);
        bytesRemaining = dataSpec.length == -1 ? file.length() - dataSpec.position : dataSpec.length;
        // Listeners get no onTransferInitializing call before this, while Media3 calls it at the
        // start of open.
        for (TransferListener l : listeners) {
            l.onTransferStart(this, dataSpec, false);
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, length));
        if (read > 0) {
            bytesRemaining -= read;
            for (TransferListener l : listeners) {
                l.onBytesTransferred(this, dataSpec, false, read);
            }
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        try {
            if (file != null) {
                file.close();
                // A file whose open failed on the position check still reports onTransferEnd here,
                // though no transfer was started; Media3 ends only a started transfer.
                for (TransferListener l : listeners) {
                    l.onTransferEnd(this, dataSpec, false);
                }
            }
        } finally {
            file = null;
        }
    }
}
