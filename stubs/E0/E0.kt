// Stand-in for Jetpack Compose UI scroll-capture internals: the candidate list and its entries.
package E0

open class k_2 { @JvmField val items = ArrayList<Any?>(); fun b(x: Any?) { items.add(x) } }
class m_2(@JvmField val node: Any?, @JvmField val depth: Int, @JvmField val rect: Any?, @JvmField val coordinator: Any?)
