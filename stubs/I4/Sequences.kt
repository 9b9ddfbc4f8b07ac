// Stand-in for kotlin-stdlib: R8 names of kotlin.sequences (TransformingSequence, FilteringSequence, their iterators, IndexingIterator, helpers).
package I4

/** TransformingSequence; the int is R8's class-merge tag. */
class j_2(private val source: Sequence<Any?>, private val transform: (Any?) -> Any?, tag: Int) : Sequence<Any?> {
    override fun iterator() = source.map(transform).iterator()
}

/** FilteringSequence. */
class h_2(private val source: Sequence<Any?>, private val sendWhen: Boolean, private val predicate: (Any?) -> Boolean) : Sequence<Any?> {
    override fun iterator() = source.filter { predicate(it) == sendWhen }.iterator()
}

/** The iterator of a filtering sequence. */
class g_2(seq: Sequence<Any?>) : Iterator<Any?> by seq.iterator()

/** IndexingIterator: k is the source iterator; next() gives p4.v_2(index, value). */
class c_2(@JvmField val k: Iterator<Any?>) : Iterator<p4.v_2> {
    private var index = 0
    override fun hasNext() = k.hasNext()
    override fun next() = p4.v_2(index++, k.next())
}

object m_2 {
    @JvmStatic fun U(seed: Any?, next: (Any?) -> Any?) = generateSequence(seed, next)
    @JvmStatic fun V(seq: Sequence<Any?>, transform: (Any?) -> Any?) = seq.mapNotNull(transform)
    @JvmStatic fun T(seq: Sequence<Any?>) = seq.firstOrNull()
}
