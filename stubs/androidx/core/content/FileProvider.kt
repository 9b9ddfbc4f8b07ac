// Stand-in for androidx.core: FileProvider, serving the files under its configured roots read-only.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import provider.SimplePathStrategy

/**
 * Serves files under configured roots; unlike androidx's FileProvider, every open is read-only
 * whatever the mode, and query gives null instead of a name-and-size cursor.
 */
open class FileProvider : ContentProvider() {
    override fun onCreate() = true

    private fun file(uri: Uri) = SimplePathStrategy.forAuthority(context!!, uri.authority!!).fileForUri(uri)

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file(uri).extension) ?: "application/octet-stream"

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) = null
    override fun insert(uri: Uri, values: ContentValues?): Uri = throw UnsupportedOperationException("No external inserts")
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int =
        throw UnsupportedOperationException("No external updates")
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = if (file(uri).delete()) 1 else 0

    companion object {
        @JvmStatic fun getPathStrategy(context: Context, authority: String) = SimplePathStrategy.forAuthority(context, authority)
    }
}
