// Stand-in for androidx.media3.datasource.cache.SimpleCache: bytes of each key kept as span files "<id>.<position>.<time>.v3.exo" under the cache folder, its index in SQLite.
package androidx.media3.datasource.cache;

import androidx.media3.database.DatabaseProvider;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleCache {
    private static final Pattern SPAN_FILE = Pattern.compile("^(\\d+)\\.(\\d+)\\.(\\d+)\\.v3\\.exo$");
    private static final String UID_FILE_SUFFIX = ".uid";

    protected final File cacheDir;
    protected final CacheEvictor evictor;
    protected final CachedContentIndex contentIndex;
    protected long totalSpace;
    private boolean released;

    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        // Initialization runs inline here and the folder is not locked; Media3 loads on a
        // background thread and throws IllegalStateException when another SimpleCache instance
        // already uses the same folder.
        cacheDir.mkdirs();
        long uid = loadUid(cacheDir);
        // With a null DatabaseProvider this index lives only in memory; Media3 then keeps it in a
        // file in the cache folder.
        this.contentIndex = new CachedContentIndex(databaseProvider, "ExoPlayerCacheIndex" + Long.toHexString(uid));
        synchronized (this) {
            contentIndex.load();
            loadSpans();
            spaceChanged();
        }
    }

    private static long loadUid(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                String name = f.getName();
                if (name.endsWith(UID_FILE_SUFFIX)) {
                    try {
                        return Long.parseLong(name.substring(0, name.length() - UID_FILE_SUFFIX.length()), 16);
                    } catch (NumberFormatException e) {
                        f.delete();
                    }
                }
            }
        }
        long uid = new SecureRandom().nextLong() & Long.MAX_VALUE;
        try {
            new File(dir, Long.toHexString(uid) + UID_FILE_SUFFIX).createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException("Failed to create cache UID: " + dir, e);
        }
        return uid;
    }

    private void loadSpans() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            Matcher m = SPAN_FILE.matcher(f.getName());
            if (!m.matches()) {
                continue;
            }
            CachedContentIndex.CachedContent content = contentIndex.idToContent.get(Integer.parseInt(m.group(1)));
            long length = f.length();
            if (content == null || length <= 0) {
                f.delete();
                continue;
            }
            addSpan(content, new CacheSpan(content.key, Long.parseLong(m.group(2)), length, Long.parseLong(m.group(3)), f));
        }
    }

    /** Adds a committed span, dropping spans it covers; a span already covered is deleted instead. */
    private void addSpan(CachedContentIndex.CachedContent content, CacheSpan span) {
        long end = span.position + span.length;
        Map.Entry<Long, CacheSpan> floor = content.spans.floorEntry(span.position);
        if (floor != null && floor.getValue().position + floor.getValue().length >= end) {
            span.file.delete();
            return;
        }
        Iterator<CacheSpan> it = content.spans.tailMap(span.position, true).values().iterator();
        while (it.hasNext()) {
            CacheSpan other = it.next();
            if (other.position + other.length <= end) {
                it.remove();
                totalSpace -= other.length;
                other.file.delete();
            } else {
                break;
            }
        }
        content.spans.put(span.position, span);
        totalSpace += span.length;
    }

    /** Alias names that mirror the cache size in fields refresh them here; always called under this lock. */
    protected void onSpaceChanged() {
    }

    private void spaceChanged() {
        onSpaceChanged();
    }

    public synchronized Set<String> getKeys() {
        return new HashSet<>(contentIndex.keyToContent.keySet());
    }

    public synchronized long getCacheSpace() {
        return totalSpace;
    }

    public synchronized NavigableSet<CacheSpan> getCachedSpans(String key) {
        CachedContentIndex.CachedContent content = contentIndex.get(key);
        return content == null ? new TreeSet<>() : new TreeSet<>(content.spans.values());
    }

    public synchronized long getContentLength(String key) {
        CachedContentIndex.CachedContent content = contentIndex.get(key);
        return content == null ? -1 : content.contentLength;
    }

    public synchronized void setContentLength(String key, long length) {
        CachedContentIndex.CachedContent content = contentIndex.getOrAdd(key);
        if (content.contentLength != length) {
            content.contentLength = length;
            contentIndex.store(content);
        }
    }

    /**
     * The span holding {@code position}, or a hole from there to the next cached byte (length -1
     * when nothing further is cached and the length is unknown).
     */
    public synchronized CacheSpan getSpan(String key, long position) {
        CachedContentIndex.CachedContent content = contentIndex.get(key);
        if (content != null) {
            Map.Entry<Long, CacheSpan> floor = content.spans.floorEntry(position);
            if (floor != null && floor.getValue().position + floor.getValue().length > position) {
                return floor.getValue();
            }
            Map.Entry<Long, CacheSpan> next = content.spans.higherEntry(position);
            if (next != null) {
                return new CacheSpan(key, position, next.getKey() - position, 0, null);
            }
            if (content.contentLength != -1 && content.contentLength > position) {
                return new CacheSpan(key, position, content.contentLength - position, 0, null);
            }
        }
        return new CacheSpan(key, position, -1, 0, null);
    }

    /** Contiguous cached bytes from position (at most length, -1 = unbounded); a negative value is the hole length. */
    public synchronized long getCachedLength(String key, long position, long length) {
        if (length == -1) {
            length = Long.MAX_VALUE;
        }
        long end = position + length < 0 ? Long.MAX_VALUE : position + length;
        CacheSpan span = getSpan(key, position);
        if (!span.isCached) {
            return -(span.isOpenEnded() ? length : Math.min(span.length, length));
        }
        long cachedEnd = span.position + span.length;
        CachedContentIndex.CachedContent content = contentIndex.get(key);
        for (CacheSpan next : content.spans.tailMap(span.position, false).values()) {
            if (next.position > cachedEnd || cachedEnd >= end) {
                break;
            }
            cachedEnd = Math.max(cachedEnd, next.position + next.length);
        }
        return Math.min(cachedEnd - position, length);
    }

    public synchronized long getCachedBytes(String key, long position, long length) {
        long end = length == -1 ? Long.MAX_VALUE : position + length;
        long total = 0;
        CachedContentIndex.CachedContent content = contentIndex.get(key);
        if (content == null) {
            return 0;
        }
        for (CacheSpan span : content.spans.values()) {
            long s = Math.max(span.position, position);
            long e = Math.min(span.position + span.length, end);
            if (e > s) {
                total += e - s;
            }
        }
        return total;
    }

    /** A new file to write the bytes of key from position into; commitFile adds it. */
    public synchronized File startFile(String key, long position, long length) {
        if (released) {
            throw new IllegalStateException("cache released");
        }
        // No span lock is required here; Media3 checks that the caller holds the range through
        // startReadWrite and fails with IllegalStateException otherwise.
        CachedContentIndex.CachedContent content = contentIndex.getOrAdd(key);
        cacheDir.mkdirs();
        if (evictor != null) {
            evictor.onStartFile(this, key, position, length);
        }
        long now = System.currentTimeMillis();
        File file;
        do {
            file = new File(cacheDir, content.id + "." + position + "." + now++ + ".v3.exo");
        } while (file.exists());
        return file;
    }

    public synchronized void commitFile(File file, long length) {
        Matcher m = SPAN_FILE.matcher(file.getName());
        if (!file.exists() || !m.matches()) {
            return;
        }
        if (length <= 0 || file.length() <= 0) {
            file.delete();
            return;
        }
        // Unlike Media3, which fails with IllegalStateException, a span running past the known
        // content length is accepted here.
        CachedContentIndex.CachedContent content = contentIndex.idToContent.get(Integer.parseInt(m.group(1)));
        if (content == null) {
            file.delete();
            return;
        }
        addSpan(content, new CacheSpan(content.key, Long.parseLong(m.group(2)), file.length(), Long.parseLong(m.group(3)), file));
        spaceChanged();
    }

    public synchronized void removeResource(String key) {
        CachedContentIndex.CachedContent content = contentIndex.get(key);
        if (content == null) {
            return;
        }
        for (CacheSpan span : new ArrayList<>(content.spans.values())) {
            totalSpace -= span.length;
            span.file.delete();
        }
        content.spans.clear();
        contentIndex.remove(content);
        spaceChanged();
    }

    public synchronized boolean isCached(String key, long position, long length) {
        return getCachedLength(key, position, length) >= length;
    }

    public synchronized void release() {
        // Only a flag is set here, and only startFile checks it; Media3 also writes the index and
        // frees the folder so another instance may open it.
        released = true;
    }

    public File getCacheDir() {
        return cacheDir;
    }
}
