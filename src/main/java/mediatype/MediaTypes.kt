// The app's Kotlin manifest sniffing helper (missing from the first commit).
package mediatype

/** "application/x-mpegURL" for an HLS playlist, "application/dash+xml" for a DASH MPD, else null. */
fun ByteArray.detectManifestMimeType(): String? {
    val head = String(this, 0, minOf(size, 4096), Charsets.UTF_8).trimStart('\uFEFF', ' ', '\t', '\r', '\n')
    return when {
        head.startsWith("#EXTM3U") -> "application/x-mpegURL"
        head.startsWith("<") && head.contains("<MPD") -> "application/dash+xml"
        else -> null
    }
}
