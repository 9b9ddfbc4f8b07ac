// Stand-in for androidx.media3.datasource.DataSourceException: an IOException with a playback error code.
package androidx.media3.datasource;

import java.io.IOException;

public class DataSourceException extends IOException {
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;
    public static final int ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE = 2008;
    public static final int ERROR_CODE_IO_FILE_NOT_FOUND = 2005;
    public final int reason;

    public DataSourceException(int reason) {
        this.reason = reason;
    }

    public DataSourceException(String message, int reason) {
        super(message);
        this.reason = reason;
    }

    public DataSourceException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
