// Stand-in for androidx.core: WindowInsetsControllerCompat.Impl (R8 b5.l_2, merged with statics of other
// libraries): G = hide system bars, R = show them transiently by swipe, S = show system bars.
package b5

abstract class l_2 {
    abstract fun G()
    abstract fun R()
    abstract fun S()
}
