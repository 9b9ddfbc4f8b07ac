/*
 * Builds the key string for a File from its path, appending ':' and the lastModified milliseconds
 * when includeModified is set.
 */
package image.key;

import media.MediaCache;

import java.io.File;

public final class FileKeyer implements Keyer {
    public final boolean includeModified;

    public FileKeyer(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override // image.key.Keyer
    public final String key(Object obj, MediaCache cache) {
        File file = (File) obj;
        // A missing file yields "path:0", because File.lastModified then returns 0.
        return this.includeModified ? file.getPath() + ':' + file.lastModified() : file.getPath();
    }
}
