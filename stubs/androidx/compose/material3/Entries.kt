// Stand-in for Jetpack Compose material3: the bodies behind the R8 and invented Java spellings (K.*, material.*, app.material.*).
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.modifierOf
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.runComposable
import androidx.compose.ui.text.input.VisualTransformation

/** Runs a composable lambda handed over from Java: (scope, composer, flags) when [scope] is given, else (composer, flags). */
@Suppress("UNCHECKED_CAST")
@Composable
fun callJava(f: Any?, scope: Any? = null) {
    if (f == null) return
    // A composable lambda is every FunctionN at once; Kotlin's arity check takes it only as a Function2.
    if (f is androidx.compose.runtime.internal.ComposableLambda) {
        if (scope != null) f.invoke(scope, currentComposer, 0) else f.invoke(currentComposer, 0)
    } else if (scope != null) (f as Function3<Any?, Any?, Any?, Any?>)(scope, currentComposer, 0)
    else (f as Function2<Any?, Any?, Any?>)(currentComposer, 0)
}

object Entries {
    /**
     * fontWeight is never used, unlike Compose's Text. maxLines is kept only when mask bit 13 is
     * clear and the value is positive and not Int.MAX_VALUE.
     */
    @JvmStatic fun text(text: Any?, m: Any?, fontWeight: Any?, maxLines: Int, mask: Int, c: Any?) = runComposable(c) {
        UiNode("Text", modifierOf(m), listOfNotNull("text" to text?.toString(),
            if (mask and (1 shl 13) == 0 && maxLines != Int.MAX_VALUE && maxLines > 0) "maxLines" to maxLines else null).toMap())
    }

    @JvmStatic fun button(kind: String, onClick: Any?, m: Any?, enabled: Boolean, content: Any?, c: Any?, rowScope: Boolean = true) =
        runComposable(c) {
            UiNode(kind, modifierOf(m), mapOf("enabled" to enabled, "onClick" to onClick)) {
                if (rowScope) callJava(content, RowScopeInstance) else callJava(content)
            }
        }

    @JvmStatic fun icon(image: Any?, description: String?, m: Any?, c: Any?) = runComposable(c) {
        UiNode("Icon", modifierOf(m), mapOf("icon" to image?.toString(), "description" to description))
    }

    @JvmStatic fun surface(onClick: Any?, m: Any?, enabled: Boolean, content: Any?, c: Any?) = runComposable(c) {
        UiNode("Surface", modifierOf(m), if (onClick == null) emptyMap() else mapOf("enabled" to enabled, "onClick" to onClick)) {
            callJava(content)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun textField(value: Any?, onValueChange: Any?, m: Any?, enabled: Boolean, readOnly: Boolean, label: Any?,
                             placeholder: Any?, leading: Any?, trailing: Any?, supporting: Any?, isError: Boolean,
                             transformation: Any?, singleLine: Boolean, c: Any?) = runComposable(c) {
        OutlinedTextField(value ?: "", onValueChange as (Nothing) -> Unit, modifierOf(m), enabled, readOnly,
            label?.let { { callJava(it) } }, placeholder?.let { { callJava(it) } }, leading?.let { { callJava(it) } },
            trailing?.let { { callJava(it) } }, supporting?.let { { callJava(it) } }, isError,
            transformation as? VisualTransformation ?: VisualTransformation.None, singleLine)
    }

    @JvmStatic fun toggle(kind: String, key: String, on: Boolean, onClick: Any?, m: Any?, enabled: Boolean, c: Any?) = runComposable(c) {
        UiNode(kind, modifierOf(m), listOfNotNull(key to on, "enabled" to enabled, onClick?.let { "onClick" to it }).toMap())
    }

    @JvmStatic fun node(kind: String, m: Any?, props: Map<String, Any?>, c: Any?) = runComposable(c) { UiNode(kind, modifierOf(m), props) }

    @JvmStatic fun dropdownMenu(expanded: Boolean, onDismiss: Any?, m: Any?, content: Any?, c: Any?) = runComposable(c) {
        if (expanded) UiNode("DropdownMenu", modifierOf(m), mapOf("onDismiss" to onDismiss)) { callJava(content, ColumnScopeInstance) }
    }

    @JvmStatic fun dropdownMenuItem(text: Any?, onClick: Any?, m: Any?, leading: Any?, trailing: Any?, c: Any?) = runComposable(c) {
        UiNode("DropdownMenuItem", modifierOf(m), mapOf("onClick" to onClick)) { callJava(leading); callJava(text); callJava(trailing) }
    }

    @JvmStatic fun alertDialog(onDismiss: Any?, confirm: Any?, m: Any?, dismiss: Any?, icon: Any?, title: Any?, text: Any?, c: Any?) =
        runComposable(c) {
            UiNode("AlertDialog", modifierOf(m), mapOf("onDismiss" to onDismiss)) {
                callJava(icon); callJava(title); callJava(text); callJava(dismiss); callJava(confirm)
            }
        }

    /**
     * No valueRange or steps are taken, so these sliders always carry Compose's default 0f..1f
     * range.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun slider(value: Float, onValueChange: Any?, m: Any?, enabled: Boolean, onFinished: Any?, c: Any?) = runComposable(c) {
        Slider(value, { (onValueChange as Function1<Any?, Any?>)(it) }, modifierOf(m), enabled,
            onValueChangeFinished = (onFinished as Function0<Any?>?)?.let { f -> { f() } })
    }

    @JvmStatic fun progress(kind: String, progress: Any?, m: Any?, c: Any?) = runComposable(c) {
        @Suppress("UNCHECKED_CAST")
        UiNode(kind, modifierOf(m), mapOf("progress" to ((progress as? Function0<Any?>)?.invoke() ?: progress ?: "indeterminate")))
    }
}
