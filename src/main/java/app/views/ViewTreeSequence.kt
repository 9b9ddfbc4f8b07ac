package app.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun View.viewTreeSequence(): Sequence<View> = sequence {
    yield(this@viewTreeSequence)
    // The view itself is yielded first, followed by all of its descendants in depth-first order.
    if (this@viewTreeSequence is ViewGroup) {
        yieldAll(this@viewTreeSequence.children.flatMap { it.viewTreeSequence() })
    }
}
