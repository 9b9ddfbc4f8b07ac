// Stand-in for Coil (coil-base 2.x): R8 names of ComponentRegistry (b_2: the fetchers and decoders a load tries in
// order, each giving null for data it does not handle) and EventListener (c_2; NONE, the loader's, hears nothing).
package X2

class b_2(
    @JvmField val fetchers: List<suspend (Any, h3.m_2) -> b3.m_2?>,
    @JvmField val decoders: List<suspend (b3.m_2, h3.m_2) -> Z2.g_2?>,
)

interface c_2 {
    companion object {
        @JvmField val NONE = object : c_2 {}
    }
}
