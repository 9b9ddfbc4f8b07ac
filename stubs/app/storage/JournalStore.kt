// Stand-in for Coil (coil-base 2.x): its DiskLruCache (JournalStore), DiskLruCache.Entry (JournalEntry) and the
// journal writer's fault callback (ErrorHandler), under the first commit's names. One file per entry and an
// append-only journal of DIRTY/CLEAN/REMOVE/READ lines, replayed on first use; the least recently used entries go
// past maxSize, and the journal is rewritten once it holds 2000 redundant lines, on the cleanup dispatcher.
package app.storage

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.FileSystem
import okio.Path
import okio.buffer

/** What the journal's FaultHidingSink reports a failed write, flush or close to. */
fun interface ErrorHandler {
    fun report(e: IOException)
}

class JournalEntry(@JvmField val key: String, directory: Path) {
    @JvmField val cleanFile: Path = directory / key
    @JvmField val dirtyFile: Path = directory / "$key.tmp"
    @JvmField var length = 0L
    @JvmField var readable = false
    @JvmField var editing = false
}

class JournalStore(
    private val maxSize: Long,
    cleanupDispatcher: CoroutineDispatcher,
    private val fileSystem: FileSystem,
    directory: g5.y_2,
) {
    private val directory: Path = directory.real
    private val journalFile = this.directory / "journal"
    private val journalFileTmp = this.directory / "journal.tmp"
    private val cleanupScope = CoroutineScope(SupervisorJob() + cleanupDispatcher)

    /** In access order, so the first entry is the least recently used. */
    @JvmField val entries = LinkedHashMap<String, JournalEntry>(0, 0.75f, true)
    @JvmField var trimFailed = false
    private var size = 0L
    private var redundantOperations = 0
    private var journalWriter: BufferedSink? = null
    private var hasJournalErrors = false
    private var initialized = false

    @Synchronized
    fun initialize() {
        if (initialized) return
        fileSystem.delete(journalFileTmp)
        if (fileSystem.exists(journalFile)) {
            try {
                readJournal()
                initialized = true
                return
            } catch (e: IOException) {
                // A journal that cannot be read: the cache starts over, empty.
                entries.clear()
                fileSystem.deleteRecursively(directory)
            }
        }
        writeJournal()
        initialized = true
    }

    private fun readJournal() {
        fileSystem.read(journalFile) {
            val header = List(5) { readUtf8LineStrict() }
            if (header != listOf(MAGIC, VERSION, APP_VERSION, VALUE_COUNT, "")) throw IOException("unexpected journal header: $header")
            var lines = 0
            while (true) {
                readJournalLine(readUtf8Line() ?: break)
                lines++
            }
            redundantOperations = lines - entries.size
        }
        // Entries left mid-edit by the last run are dropped with their files.
        size = 0
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.editing || !entry.readable) {
                fileSystem.delete(entry.cleanFile)
                fileSystem.delete(entry.dirtyFile)
                iterator.remove()
            } else {
                size += entry.length
            }
        }
        journalWriter = newJournalWriter()
    }

    private fun readJournalLine(line: String) {
        val parts = line.split(' ')
        val key = parts.getOrNull(1) ?: throw IOException("unexpected journal line: $line")
        when (parts[0]) {
            "REMOVE" -> entries.remove(key)
            "CLEAN" -> entries.getOrPut(key) { JournalEntry(key, directory) }.apply {
                length = parts.getOrNull(2)?.toLongOrNull() ?: throw IOException("unexpected journal line: $line")
                readable = true
                editing = false
            }
            "DIRTY" -> entries.getOrPut(key) { JournalEntry(key, directory) }.editing = true
            "READ" -> entries[key]
            else -> throw IOException("unexpected journal line: $line")
        }
    }

    /** Writes a journal of the current entries beside the old one, then moves it into place. */
    @Synchronized
    private fun writeJournal() {
        journalWriter?.close()
        fileSystem.createDirectories(directory)
        fileSystem.write(journalFileTmp) {
            for (line in listOf(MAGIC, VERSION, APP_VERSION, VALUE_COUNT, "")) writeUtf8(line).writeByte('\n'.code)
            for (entry in entries.values) {
                writeUtf8(if (entry.editing) "DIRTY ${entry.key}\n" else "CLEAN ${entry.key} ${entry.length}\n")
            }
        }
        fileSystem.atomicMove(journalFileTmp, journalFile)
        journalWriter = newJournalWriter()
        redundantOperations = 0
        hasJournalErrors = false
    }

    private fun newJournalWriter(): BufferedSink =
        FaultHidingSink(g5.o_2(fileSystem.appendingSink(journalFile)), ErrorHandler { hasJournalErrors = true }).buffer()

    private fun journal(line: String) {
        journalWriter!!.writeUtf8(line).writeByte('\n'.code).flush()
    }

    /** The bytes stored under [key], or null; a hit makes the entry the most recently used. */
    @Synchronized
    fun read(key: String): ByteArray? {
        initialize()
        val entry = entries[key] ?: return null
        if (!entry.readable) return null
        val bytes = try {
            fileSystem.read(entry.cleanFile) { readByteArray() }
        } catch (e: IOException) {
            removeEntry(entry)
            return null
        }
        redundantOperations++
        journal("READ $key")
        if (redundantOperations >= REBUILD_THRESHOLD) launchCleanup()
        return bytes
    }

    /**
     * Stores [data] under [key]: written to the entry's dirty file, then moved over its clean one. Nothing is
     * stored while the journal has failed, until the cleanup has rewritten it.
     */
    @Synchronized
    fun write(key: String, data: ByteArray) {
        initialize()
        if (hasJournalErrors) {
            launchCleanup()
            return
        }
        val entry = entries.getOrPut(key) { JournalEntry(key, directory) }
        entry.editing = true
        journal("DIRTY $key")
        try {
            fileSystem.write(entry.dirtyFile) { write(data) }
            fileSystem.atomicMove(entry.dirtyFile, entry.cleanFile)
        } catch (e: IOException) {
            removeEntry(entry)
            throw e
        }
        if (entry.readable) size -= entry.length
        entry.length = data.size.toLong()
        entry.readable = true
        entry.editing = false
        size += entry.length
        redundantOperations++
        journal("CLEAN $key ${entry.length}")
        if (size > maxSize || redundantOperations >= REBUILD_THRESHOLD) launchCleanup()
    }

    @Synchronized
    fun remove(key: String): Boolean {
        initialize()
        val entry = entries[key] ?: return false
        removeEntry(entry)
        if (size <= maxSize) trimFailed = false
        return true
    }

    @Synchronized
    fun size(): Long {
        initialize()
        return size
    }

    @Synchronized
    fun removeEntry(entry: JournalEntry): Boolean {
        fileSystem.delete(entry.cleanFile)
        fileSystem.delete(entry.dirtyFile)
        if (entry.readable) size -= entry.length
        entry.length = 0
        entry.readable = false
        redundantOperations++
        journal("REMOVE ${entry.key}")
        entries.remove(entry.key)
        if (redundantOperations >= REBUILD_THRESHOLD) launchCleanup()
        return true
    }

    /** Trims to maxSize and rewrites a long or failed journal, off the caller's thread. */
    private fun launchCleanup() {
        cleanupScope.launch {
            synchronized(this@JournalStore) {
                if (!initialized) return@launch
                try {
                    while (size > maxSize) removeEntry(entries.values.first())
                    trimFailed = false
                } catch (e: IOException) {
                    trimFailed = true
                }
                try {
                    if (hasJournalErrors || redundantOperations >= REBUILD_THRESHOLD) writeJournal()
                } catch (e: IOException) {
                    hasJournalErrors = true
                }
            }
        }
    }

    private companion object {
        const val MAGIC = "libcore.io.DiskLruCache"
        const val VERSION = "1"
        const val APP_VERSION = "1"
        const val VALUE_COUNT = "1"
        const val REBUILD_THRESHOLD = 2000
    }
}
