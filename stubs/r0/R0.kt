// Stand-in for Compose UI's NestedScrollConnection under its R8 name r0.a, with the one member the app overrides
// (s0: the scroll that reached the connection after the child, by source); nothing scrolls here, so by default none is consumed.
package r0

interface a : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
    fun s0(source: Int, delta: Long, otherDelta: Long): Long = 0L
}
