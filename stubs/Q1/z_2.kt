// Stand-in for Coil (coil-base 2.x): R8 name of RealWeakMemoryCache (z_2: j = sets since the last sweep of cleared references, k = the entries by key; l = set).
package Q1

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class z_2 {
    /** One bitmap kept weakly, with its extras and byte size. */
    class Entry(val bitmap: WeakReference<Bitmap>, val extras: Map<String, Any>, val size: Int)

    @JvmField var j = 0
    @JvmField val k: MutableMap<Any, ArrayList<Entry>> = LinkedHashMap()

    /** set: the newest bitmap for a key goes first; every tenth set drops the entries whose bitmaps were collected. */
    @Synchronized fun l(key: Any, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        val entries = k.getOrPut(key) { ArrayList() }
        entries.removeAll { it.bitmap.get() === bitmap }
        entries.add(0, Entry(WeakReference(bitmap), extras, size))
        if (++j >= 10) {
            j = 0
            val it = k.values.iterator()
            while (it.hasNext()) {
                val list = it.next()
                list.removeAll { entry -> entry.bitmap.get() == null }
                if (list.isEmpty()) it.remove()
            }
        }
    }

    /** get: the newest entry of the key whose bitmap is still reachable. */
    @Synchronized fun get(key: Any): Pair<Bitmap, Map<String, Any>>? =
        k[key]?.firstNotNullOfOrNull { entry -> entry.bitmap.get()?.let { it to entry.extras } }

    @Synchronized fun remove(key: Any) = k.remove(key) != null
}
