// Stand-in for Jetpack Compose animation: invented name of fadeIn/fadeOut$default (enter/exit).
package app.flow

object Transitions {
    @JvmStatic fun enter(spec: Any?, mask: Int) = B_2.a(spec, mask)
    @JvmStatic fun exit(spec: Any?, mask: Int) = B_2.b(spec, mask)
}
