// Stand-in for Coil (coil-base 2.x): R8 name of RealDiskCache (i_2; a() = clear). Files are named by the key's SHA-256, oldest dropped past maxSize.
package a3

import coil.disk.DiskCache
import java.io.File
import java.security.MessageDigest

open class i_2(override val directory: File, override val maxSize: Long) : DiskCache {
    private fun fileOf(key: String): File {
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        return File(directory, digest.joinToString("") { "%02x".format(it) })
    }

    private fun entries(): List<File> = directory.listFiles()?.filter { it.isFile } ?: emptyList()

    override val size: Long @Synchronized get() = entries().sumOf { it.length() }

    @Synchronized override fun get(key: String): ByteArray? {
        val file = fileOf(key)
        if (!file.isFile) return null
        file.setLastModified(System.currentTimeMillis())
        return file.readBytes()
    }

    @Synchronized override fun set(key: String, data: ByteArray) {
        directory.mkdirs()
        val file = fileOf(key)
        val temp = File(directory, file.name + ".tmp")
        temp.writeBytes(data)
        if (!temp.renameTo(file)) { file.delete(); temp.renameTo(file) }
        trim()
    }

    @Synchronized override fun remove(key: String) = fileOf(key).delete()

    /** Least recently used files go first until the total fits maxSize. */
    private fun trim() {
        var total = size
        for (file in entries().sortedBy { it.lastModified() }) {
            if (total <= maxSize) break
            total -= file.length()
            file.delete()
        }
    }

    @Synchronized override fun clear() { entries().forEach { it.delete() } }

    /** clear (R8 letter a). */
    fun a() = clear()
}
