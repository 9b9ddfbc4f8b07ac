// Stand-in for okio 3.6: R8 names of Sink, ForwardingSink, Buffer, FileSystem, Path and a source-backed InputStream.
package g5

import okio.Buffer
import okio.BufferedSource
import okio.FileSystem
import okio.ForwardingFileSystem
import okio.ForwardingSink
import okio.Path
import okio.Sink
import java.io.IOException
import java.io.InputStream

interface F_2 : Sink

/** ForwardingSink; E = write. Wrapping any Sink in it gives an F_2. */
open class o_2(delegate: Sink) : ForwardingSink(delegate), F_2 {
    override fun write(source: Buffer, byteCount: Long) = E(h_2(source), byteCount)

    @Throws(IOException::class)
    open fun E(source: h_2, byteCount: Long) = super.write(source.real, byteCount)
}

/** Buffer; z = skip. */
class h_2(@JvmField val real: Buffer) {
    fun z(byteCount: Long) = real.skip(byteCount)
}

open class u_2(delegate: FileSystem) : ForwardingFileSystem(delegate)

class y_2(@JvmField val real: Path)

/** A BufferedSource (sealed in okio 3, so wrapped); F = inputStream. */
class SourceHandle(@JvmField val real: BufferedSource) {
    fun F(): InputStream = real.inputStream()
}

/** source.inputStream() as a stream object. */
class g_2(source: BufferedSource, @Suppress("UNUSED_PARAMETER") kind: Int) : InputStream() {
    private val d = source.inputStream()
    override fun read() = d.read()
    override fun read(b: ByteArray, off: Int, len: Int) = d.read(b, off, len)
    override fun available() = d.available()
    override fun close() = d.close()
}
