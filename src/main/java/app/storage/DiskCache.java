package app.storage;

import g5.u_2;
import g5.y_2;

/** Public façade over the journaled on-disk key/value store. */
public final class DiskCache {
  public final u_2 fileSystem;
  public final JournalStore cache;

  public DiskCache(long maxSize, R4.d_2 scope, u_2 fileSystem, y_2 directory) {
    this.fileSystem = fileSystem;
    this.cache = new JournalStore(maxSize, scope, fileSystem, directory);
  }

  /** Removes every entry from the store and resets its trim-failure flag. */
  public void deleteTemporarySnapshots() {
    JournalStore cache = this.cache;
    // All work runs under the store's monitor, and initialize runs before entries is read.
    synchronized (cache) {
      cache.initialize();
      // Copying to an array lets removeEntry change the map without disturbing this loop.
      JournalEntry[] entries = (JournalEntry[]) cache.entries.values().toArray(new JournalEntry[0]);
      for (JournalEntry entry : entries) {
        cache.removeEntry(entry);
      }
      cache.trimFailed = false;
    }
  }
}
