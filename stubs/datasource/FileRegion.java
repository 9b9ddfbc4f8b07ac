// Stand-in for apksig's FileChannelDataSource (com.android.apksig.internal.util): a region of a FileChannel as a DataSource.
package datasource;

import com.android.apksig.internal.util.FileChannelDataSource;

import java.nio.channels.FileChannel;

public class FileRegion extends FileChannelDataSource {
    public FileRegion(FileChannel channel, long offset, long size) {
        super(channel, offset, size);
    }
}
