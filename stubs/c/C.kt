// Stand-in for androidx.activity under R8 names: OnBackPressedCallback (s), BackEventCompat (b_2),
// OnBackPressedDispatcherOwner (z_2), ComponentActivity (l_2), its owner lookups (A_2); and c.a,
// an androidx.core outline of AccessibilityAction.ACTION_SCROLL_IN_DIRECTION.
package c

import activity.BackPressDispatcher
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.BackEventCompat
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

/** OnBackPressedCallback: a = isEnabled, c = enabled-changed listener, b = handleOnBackPressed,
 *  d/c/a() = handleOnBackStarted/Progressed/Cancelled. */
abstract class s(@JvmField var a: Boolean) {
    @JvmField var c: B4.i_2? = null
    internal val cancellables = ArrayList<Runnable>()

    abstract fun b()
    open fun a() {}
    open fun c(backEvent: b_2) {}
    open fun d(backEvent: b_2) {}

    fun remove() = cancellables.toList().forEach { it.run() }

    /** isEnabled setter: stores the flag and tells the enabled-changed listener. */
    fun setEnabled(enabled: Boolean) {
        a = enabled
        (c as? A4.a<*>)?.a()
    }
}

class b_2(touchX: Float, touchY: Float, progress: Float, swipeEdge: Int) : BackEventCompat(touchX, touchY, progress, swipeEdge)

interface z_2 : LifecycleOwner {
    /** getOnBackPressedDispatcher */
    fun b(): BackPressDispatcher

    companion object {
        const val BACK_DISPATCHER_OWNER_ID = 0x7f0700a3
    }
}

open class l_2 : ComponentActivity()

/** View lambdas for the OnBackPressedDispatcherOwner lookup: m = parent view, n = owner tag. */
class A_2 private constructor(private val kind: Int) : A4.c_2<Any?, Any?> {
    override fun b(p: Any?): Any? =
        if (kind == 0) (p as View).parent as? View else (p as View).getTag(z_2.BACK_DISPATCHER_OWNER_ID) as? z_2

    companion object {
        @JvmField val m = A_2(0)
        @JvmField val n = A_2(1)
    }
}

object a {
    @JvmStatic fun a(): Any = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION
}
