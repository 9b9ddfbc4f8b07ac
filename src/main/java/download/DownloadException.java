/*
 * An IOException for download failures that also keeps its message in a public field.
 */
package download;

import java.io.IOException;

public final class DownloadException extends IOException {
    public final String message;
    public DownloadException(String message) { super(message); this.message = message; }
}
