// Stand-in for androidx.core: FileProvider.SimplePathStrategy, the named roots of a provider's paths file.
package provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SimplePathStrategy {
    private static final HashMap<String, SimplePathStrategy> CACHE = new HashMap<>();
    public final String authority;
    public final HashMap roots = new HashMap();

    public SimplePathStrategy(String authority) {
        this.authority = authority;
    }

    public static boolean belongsToRoot(String filePath, String rootPath) {
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        return filePath.equals(root) || filePath.startsWith(root + "/");
    }

    /** Maps a content URI ("<root name>/<relative path>") back to its file, which must stay under the root. */
    public File fileForUri(Uri uri) throws IOException {
        String path = uri.getEncodedPath().substring(1);
        int slash = path.indexOf('/');
        File root = (File) roots.get(Uri.decode(path.substring(0, slash)));
        if (root == null) throw new IllegalArgumentException("Unable to find configured root for " + uri);
        File file = new File(root, Uri.decode(path.substring(slash + 1))).getCanonicalFile();
        if (!belongsToRoot(file.getPath(), root.getPath())) throw new SecurityException("Resolved path jumped beyond configured root");
        return file;
    }

    /** Reads the paths file named by the provider's android.support.FILE_PROVIDER_PATHS meta-data. */
    public static SimplePathStrategy forAuthority(Context context, String authority) {
        synchronized (CACHE) {
            SimplePathStrategy strategy = CACHE.get(authority);
            if (strategy != null) return strategy;
            PackageManager pm = context.getPackageManager();
            ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
            XmlResourceParser parser = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
            if (parser == null) throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            strategy = new SimplePathStrategy(authority);
            try {
                for (int type; (type = parser.next()) != XmlPullParser.END_DOCUMENT; ) {
                    if (type != XmlPullParser.START_TAG) continue;
                    File base;
                    switch (parser.getName()) {
                        case "root-path": base = new File("/"); break;
                        case "files-path": base = context.getFilesDir(); break;
                        case "cache-path": base = context.getCacheDir(); break;
                        case "external-files-path": base = context.getExternalFilesDir(null); break;
                        case "external-cache-path": base = context.getExternalCacheDir(); break;
                        // Any other tag is skipped here, including external-path and
                        // external-media-path, which FileProvider maps to external storage and to
                        // the app's external media directory.
                        default: base = null;
                    }
                    if (base == null) continue;
                    String name = parser.getAttributeValue(null, "name");
                    String path = parser.getAttributeValue(null, "path");
                    if (name == null || name.isEmpty()) throw new IllegalArgumentException("Name must not be empty");
                    strategy.roots.put(name, new File(base, path == null ? "" : path).getCanonicalFile());
                }
            } catch (IOException | XmlPullParserException e) {
                throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
            }
            CACHE.put(authority, strategy);
            return strategy;
        }
    }
}
