/*
 * Walks a packed word array eight one-byte slots at a time and yields, in index order, each
 * element whose slot byte is below 128, setting the sink's current index just before each yield.
 */
package app.ascii

import app.util.ByteSink

internal suspend fun SequenceScope<Any?>.scan(
    table: ByteTable,
    sink: ByteSink
) {
    val packed = table.words
    val lastWord = packed.size - 2
    if (lastWord < 0) return

    var wordIndex = 0
    while (true) {
        var word = packed[wordIndex]
        // A word whose bytes all have the high bit set holds no used slot.
        if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
            val offset = wordIndex - lastWord
            // Equals 7 on the last scanned word (offset 0, its inverse -1, shifted down to 1) and
            // 8 on every earlier word.
            val size = 8 - (offset.inv() ushr 31)
            for (byte in 0 until size) {
                if ((word and 0xffL) < 128L) {
                    val index = (wordIndex shl 3) + byte
                    sink.currentIndex = index
                    yield(table.elements[index])
                }
                word = word shr 8
            }
            if (size != 8) return
        }
        if (wordIndex == lastWord) return
        wordIndex++
    }
}
