// Stand-in for the Jetpack Compose runtime (androidx.compose.runtime.internal): composable lambda objects
// that the Compose compiler (and the decompiled Java) wraps composable lambda bodies in.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A composable lambda of up to five parameters, plus composer and changed flags. The two-argument form is
 * a `@Composable () -> Unit` (Function2<Composer, Int, Unit>), so Java can hand it to setContent-like APIs.
 */
interface ComposableLambda : Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit>,
    Function4<Any?, Any?, Composer, Int, Unit>, Function5<Any?, Any?, Any?, Composer, Int, Unit>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Unit>, Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Unit>

/** Each call runs the current block inside a group keyed by [key]; the Java spellings extend it. */
@Suppress("UNCHECKED_CAST")
open class ComposableLambdaImpl(val key: Int, private var block: Any?, tracked: Boolean) : ComposableLambda,
    lambdas.ComposableLambda, app.compose.runtime.internal.ComposableLambda, A4.e<Composer, Int, Unit>,
    A4.f_2<Any?, Composer, Int, Unit>, A4.g_2<Any?, Any?, Composer, Int, Unit> {
    fun update(block: Any) {
        this.block = block
    }

    private inline fun call(c: Composer, f: (Composer) -> Any?): Any? {
        val cc = c.startRestartGroup(key)
        val r = f(cc)
        cc.endRestartGroup()
        return r
    }

    override fun invoke(c: Composer, changed: Int) {
        call(c) { (block as (Composer, Int) -> Any?)(it, changed) }
    }
    override fun invoke(p1: Any?, c: Composer, changed: Int) {
        call(c) { (block as (Any?, Composer, Int) -> Any?)(p1, it, changed) }
    }

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int) {
        call(c) { (block as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, it, changed) }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int) {
        call(c) { (block as (Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, it, changed) }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int) {
        call(c) { (block as (Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, it, changed) }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, c: Composer, changed: Int) {
        call(c) { (block as (Any?, Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, p5, it, changed) }
    }
}

internal fun rememberLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): V.a {
    val l = composer.rememberedValue() as? V.a ?: V.a(key, block, tracked).also { composer.updateRememberedValue(it) }
    l.update(block)
    return l
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = V.a(key, block, tracked)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
    rememberLambda(composer, key, tracked, block)

@Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    rememberLambda(androidx.compose.runtime.currentComposer, key, tracked, block)
