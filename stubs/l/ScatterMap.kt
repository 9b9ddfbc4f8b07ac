// Stand-in for androidx.collection: R8 name of MutableScatterMap (y_2: e = get), on a HashMap.
package l

open class y_2 : HashMap<Any?, Any?>() {
    fun e(key: Any?) = get(key)
}
