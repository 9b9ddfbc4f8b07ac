// Stand-in for Jetpack Compose material3: R8 names of its composables, ButtonDefaults/colours, ColorScheme and their locals.
package K

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Entries
import androidx.compose.material3.LocalColorScheme
import androidx.compose.ui.graphics.Color

private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0

/** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
 *  lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) with composer, two flag words and the defaults mask. */
object E1_2 {
    /**
     * Only text, modifier, fontWeight and maxLines are passed on; color, fontSize, style and the
     * rest are ignored, unlike material3's Text.
     */
    @JvmStatic fun b(text: Any?, m: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                     letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                     maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, c: Any?, c1: Int, c2: Int, mask: Int) =
        Entries.text(text, m, fontWeight, maxLines, mask, c)
}

object c0_2 {
    /**
     * tint is ignored, unlike material3's Icon, which tints the image with it.
     */
    @JvmStatic fun a(image: Any?, description: String?, m: Any?, tint: Long, c: Any?, changed: Int, mask: Int) =
        Entries.icon(image, description, m, c)
}

/**
 * These buttons ignore shape, colors, elevation, border and padding, which material3 applies.
 */
object O0_2 {
    @JvmStatic fun f(onClick: Any?, m: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     padding: Any?, source: Any?, content: Any?, c: Any?, changed: Int, mask: Int) =
        Entries.button("TextButton", onClick, m, bit(mask, 2) || enabled, content, c)
    @JvmStatic fun b(onClick: Any?, m: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     padding: Any?, source: Any?, content: Any?, c: Any?, changed: Int, mask: Int) =
        Entries.button("Button", onClick, m, bit(mask, 2) || enabled, content, c)
    @JvmStatic fun e(onClick: Any?, m: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     padding: Any?, source: Any?, content: Any?, c: Any?, changed: Int, mask: Int) =
        Entries.button("OutlinedButton", onClick, m, bit(mask, 2) || enabled, content, c)
    @JvmStatic fun d(onClick: Any?, m: Any?, enabled: Boolean, colors: Any?, source: Any?, content: Any?, c: Any?, changed: Int, mask: Int) =
        Entries.button("IconButton", onClick, m, bit(mask, 2) || enabled, content, c, false)
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, colours..., properties). */
    @JvmStatic fun a(onDismiss: Any?, confirm: Any?, m: Any?, dismiss: Any?, icon: Any?, title: Any?, text: Any?, shape: Any?,
                     container: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float, properties: Any?,
                     c: Any?, c1: Int, c2: Int, mask: Int) = Entries.alertDialog(onDismiss, confirm, m, dismiss, icon, title, text, c)
    /** CheckboxDefaults.colors() from the colour scheme. */
    @JvmStatic fun i(scheme: Any?): G {
        // Colours are used at full strength; material3's CheckboxDefaults draw disabled colours
        // from onSurface at reduced alpha.
        val s = scheme as androidx.compose.material3.ColorScheme
        val p = s.primary.value; val o = s.onPrimary.value; val v = s.onSurfaceVariant.value; val t = Color.Transparent.value
        return G(o, t, p, t, p, p, v, v, p, p, v, s.error.value)
    }
    /** RadioButtonDefaults.colors(selectedColor, unselectedColor). */
    @JvmStatic fun h(selected: Long, unselected: Long, c: Any?) = RadioColors(selected, unselected)
}

class RadioColors(@JvmField val selected: Long, @JvmField val unselected: Long)

/** CheckboxColors: checkmark, unchecked/checked box, border and disabled colours (12 values). */
class G(@JvmField val a_2: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
        @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
        @JvmField val k: Long, @JvmField val l: Long)

object M_2 {
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Any?, m: Any?, enabled: Boolean, colors: Any?, source: Any?, c: Any?,
                     changed: Int, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        val click = (onCheckedChange as Function1<Any?, Any?>?)?.let { f -> { f(!checked); Unit } }
        Entries.toggle("Checkbox", "checked", checked, click, m, bit(mask, 3) || enabled, c)
    }
}

object M0_2 {
    /**
     * enabled is ignored and taken as true, unlike material3's RadioButton, which disables itself
     * when it is false.
     */
    @JvmStatic fun a(selected: Boolean, onClick: Any?, enabled: Boolean, colors: Any?, source: Any?, c: Any?, changed: Int) =
        Entries.toggle("RadioButton", "selected", selected, onClick, null, true, c)
}

object J0_2 {
    @JvmStatic fun a(strokeWidth: Float, cap: Int, changed: Int, mask: Int, color: Long, track: Long, c: Any?, m: Any?) =
        Entries.node("CircularProgressIndicator", m, emptyMap(), c)
}

object x1_2 {
    @JvmStatic fun a(m: Any?, shape: Any?, color: Long, contentColor: Long, tonal: Float, shadow: Float, border: Any?, content: Any?,
                     c: Any?, changed: Int, mask: Int) = Entries.surface(null, m, true, content, c)
    @JvmStatic fun b(onClick: Any?, m: Any?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long, tonal: Float,
                     border: Any?, source: Any?, content: Any?, c: Any?, changed: Int, mask: Int) =
        Entries.surface(onClick, m, bit(mask, 2) || enabled, content, c)
}

/**
 * DropdownMenuItem's enabled is not passed on, unlike material3, where false disables the item.
 */
object r_2 {
    @JvmStatic fun a(expanded: Boolean, onDismiss: Any?, m: Any?, offset: Long, scroll: Any?, properties: Any?, shape: Any?,
                     container: Long, tonal: Float, shadow: Float, border: Any?, content: Any?, c: Any?, c1: Int, c2: Int, mask: Int) =
        Entries.dropdownMenu(expanded, onDismiss, m, content, c)
    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled (always given as false here), colours, padding, source). */
    @JvmStatic fun b(text: Any?, onClick: Any?, m: Any?, leading: Any?, trailing: Any?, enabled: Boolean, colors: Any?, padding: Any?,
                     source: Any?, c: Any?, changed: Int) = Entries.dropdownMenuItem(text, onClick, m, leading, trailing, c)
}

/** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
 *  prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
 *  minLines, interactionSource, shape, colors) with composer, three flag words and the defaults mask. */
object x0_2 {
    /**
     * maxLines, minLines, textStyle, colors, shape, prefix, suffix and keyboard options are
     * ignored, unlike material3's OutlinedTextField.
     */
    @JvmStatic fun a(value: Any?, onValueChange: Any?, m: Any?, enabled: Boolean, readOnly: Boolean, style: Any?, label: Any?,
                     placeholder: Any?, leading: Any?, trailing: Any?, prefix: Any?, suffix: Any?, supporting: Any?, isError: Boolean,
                     transformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
                     minLines: Int, source: Any?, shape: Any?, colors: Any?, c: Any?, c1: Int, c2: Int, c3: Int, mask: Int) =
        Entries.textField(value, onValueChange, m, bit(mask, 3) || enabled, !bit(mask, 4) && readOnly, label, placeholder,
            leading, trailing, supporting, !bit(mask, 13) && isError, transformation, !bit(mask, 17) && singleLine, c)
}

/** ButtonDefaults: a = buttonColors(container, content), d = textButtonColors(content), a_2 = the content padding. */
object t_2 {
    @JvmField val a_2 = ButtonDefaults.ContentPadding
    @JvmStatic fun a(container: Long, content: Long, c: Any?, changed: Int) = ButtonDefaults.buttonColors(Color(container), Color(content))
    /**
     * container is ignored, so the container colour stays at material3's default.
     */
    @JvmStatic fun d(container: Long, content: Long, c: Any?, changed: Int) = ButtonDefaults.textButtonColors(contentColor = Color(content))
}

interface s
interface N_2
object P_2 { @JvmField val a = LocalColorScheme as runtime.CompositionLocal<*> }
/** The holder of a drag scope (a) that a draggable node drags through. */
open class s1_2(@JvmField val a: r.N_2)
