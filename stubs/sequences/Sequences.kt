// Stand-in for kotlin-stdlib: invented names of kotlin.sequences (asSequence, constrainOnce, generateSequence, filter, firstOrNull).
package sequences

object IteratorUtils {
    @JvmStatic fun asSequence(it: Iterator<Any?>) = it.asSequence()
    @JvmStatic fun constrainOnce(seq: Sequence<Any?>) = seq.constrainOnce()
}

object Throwables {
    @JvmStatic fun causeChain(seed: Any?, next: (Any?) -> Any?) = generateSequence(seed, next)
    @JvmStatic fun filterWith(seq: Sequence<Any?>, predicate: (Any?) -> Boolean) = seq.filter(predicate)
    @JvmStatic fun firstOrNull(seq: Sequence<Any?>) = seq.firstOrNull()
}
