// Stand-in for Coil (coil-base 2.x): R8 name of RealDiskCache (i_2; a() = clear), over the first commit's façade
// app.storage.DiskCache and its journaled store (JournalStore); entries are named by the key's SHA-256 as Coil names them.
package a3

import coil.disk.DiskCache
import java.io.File
import kotlinx.coroutines.Dispatchers
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path.Companion.toOkioPath

open class i_2(override val directory: File, override val maxSize: Long) : DiskCache {
    private val cache = app.storage.DiskCache(maxSize, R4.d_2(Dispatchers.IO), g5.u_2(FileSystem.SYSTEM), g5.y_2(directory.toOkioPath()))

    private fun hash(key: String) = key.encodeUtf8().sha256().hex()

    override val size: Long get() = cache.cache.size()

    override fun get(key: String): ByteArray? = cache.cache.read(hash(key))

    override fun set(key: String, data: ByteArray) = cache.cache.write(hash(key), data)

    override fun remove(key: String) = cache.cache.remove(hash(key))

    override fun clear() = cache.deleteTemporarySnapshots()

    /** clear (R8 letter a). */
    fun a() = clear()
}
