package app.player.ui2

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Copies a picked subtitle file into the cache (SubtitleFileLoader: size, UTF-8 and format checks)
 * and returns the copy, its MIME type and its display name. [onPlanned] receives the cache file
 * once one was chosen, also when the copy then fails, so the caller can delete it. Blocking; run
 * it off the main thread.
 */
internal fun copySubtitleToCache(context: Context, uri: Uri, onPlanned: (File) -> Unit): Triple<File, String, String> {
    val planned = jvm.ObjectRef()
    try {
        val copied = SubtitleFileLoader(context, uri, planned, null).invokeSuspend(Unit) as o4.p_2
        return Triple(copied.a as File, copied.b as String, copied.c as String)
    } finally {
        (planned.element as File?)?.let(onPlanned)
    }
}
