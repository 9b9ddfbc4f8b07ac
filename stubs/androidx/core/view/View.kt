// Stand-in for androidx.core (core-ktx): ViewGroup.children.
@file:JvmName("ViewGroupKt")
package androidx.core.view

import android.view.View
import android.view.ViewGroup

/**
 * The child count is read once, when the property is read, while core-ktx reads it again at each
 * step.
 */
val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }
