// Stand-in for Jetpack Compose animation: Enter/ExitTransition as data (fade, slide, size change, scale), AnimatedVisibility (shows or drops its content at once), scopes.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

open class Fade(val alpha: Float, val animationSpec: Any?) { override fun toString() = "fade" }
open class Slide(val slideOffset: Any?, val animationSpec: Any?) { override fun toString() = "slide" }
open class ChangeSize(val alignment: Any?, val size: Any?, val animationSpec: Any?, val clip: Boolean = true) {
    override fun toString() = "changeSize"
}
open class Scale(val scale: Float, val transformOrigin: Any?, val animationSpec: Any?) { override fun toString() = "scale" }

open class TransitionData(val fade: Fade? = null, val slide: Slide? = null, val changeSize: ChangeSize? = null, val scale: Scale? = null,
                          val hold: Boolean = false, val effectsMap: Map<Any?, Any?> = emptyMap()) {
    /** This data with [other]'s parts filling in (the left-hand side wins, as in `enter + enter`). */
    fun merge(other: TransitionData) = TransitionData(fade ?: other.fade, slide ?: other.slide, changeSize ?: other.changeSize,
        scale ?: other.scale, hold || other.hold, other.effectsMap + effectsMap)
    override fun toString() = listOfNotNull(fade, slide, changeSize, scale).joinToString("+").ifEmpty { "None" }
}

abstract class EnterTransition {
    abstract val data: TransitionData
    operator fun plus(enter: EnterTransition): EnterTransition = app.flow.G(data.merge(enter.data))
    /**
     * Equality goes by part names only, so fadeIn(initialAlpha = 0.5f) equals fadeIn(), whereas
     * the library compares the whole transition data.
     */
    override fun equals(other: Any?) = other is EnterTransition && other.data.toString() == data.toString()
    override fun hashCode() = data.toString().hashCode()
    override fun toString() = "Enter($data)"
    companion object { val None: EnterTransition get() = app.flow.G.b }
}

abstract class ExitTransition {
    abstract val data: TransitionData
    operator fun plus(exit: ExitTransition): ExitTransition = n.H(data.merge(exit.data))
    override fun equals(other: Any?) = other is ExitTransition && other.data.toString() == data.toString()
    override fun hashCode() = data.toString().hashCode()
    override fun toString() = "Exit($data)"
    companion object { val None: ExitTransition get() = n.H.b }
}

/**
 * The default stiffness here is 1500 (StiffnessMedium), while the library's fadeIn and fadeOut
 * default to StiffnessMediumLow (400).
 */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = spring(stiffness = 1500f), initialAlpha: Float = 0f): EnterTransition =
    app.flow.G(TransitionData(fade = Fade(initialAlpha, animationSpec)))
fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = spring(stiffness = 1500f), targetAlpha: Float = 0f): ExitTransition =
    n.H(TransitionData(fade = Fade(targetAlpha, animationSpec)))
fun expandVertically(animationSpec: Any? = null, expandFrom: Alignment.Vertical = Alignment.Bottom, clip: Boolean = true,
                     initialHeight: (Int) -> Int = { 0 }): EnterTransition =
    app.flow.G(TransitionData(changeSize = ChangeSize(expandFrom, initialHeight, animationSpec, clip)))
fun shrinkVertically(animationSpec: Any? = null, shrinkTowards: Alignment.Vertical = Alignment.Bottom, clip: Boolean = true,
                     targetHeight: (Int) -> Int = { 0 }): ExitTransition =
    n.H(TransitionData(changeSize = ChangeSize(shrinkTowards, targetHeight, animationSpec, clip)))

interface AnimatedVisibilityScope : n.r_2, app.flow.AnimatedVisibilityScope
interface AnimatedContentScope : AnimatedVisibilityScope, n.h_2, app.flow.h_2, app.flow.AnimatedContentScope, animation.AnimatedScope
/** The scope handed to AnimatedVisibility and AnimatedContent content (and navigation destinations). */
object AnimatedScopeInstance : AnimatedContentScope

/** Nothing animates here: while [visible] the content is in the tree, otherwise it is gone. */
@Composable
fun AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn() + expandVertically(),
                       exit: ExitTransition = shrinkVertically() + fadeOut(), label: String = "AnimatedVisibility",
                       content: @Composable AnimatedVisibilityScope.() -> Unit) {
    // The library keeps the content composed until the exit transition ends, but here it leaves at
    // the first composition with visible false.
    if (visible) UiNode("AnimatedVisibility", modifier) { AnimatedScopeInstance.content() }
}

/** What AnimatedContent (and navigation) runs when its target changes: the enter of the new content with the exit of the old. */
class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition, val targetContentZIndex: Float = 0f) {
    override fun toString() = "$targetContentEnter togetherWith $initialContentExit"
}
infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)
