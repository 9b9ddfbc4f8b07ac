// Stand-in for Coil (coil-base 2.x): DiskCache, entries as files in one directory; a3.i_2 is the implementation.
package coil.disk

import java.io.File

interface DiskCache {
    val directory: File
    val maxSize: Long
    val size: Long
    operator fun get(key: String): ByteArray?
    operator fun set(key: String, data: ByteArray)
    fun remove(key: String): Boolean
    fun clear()
}
