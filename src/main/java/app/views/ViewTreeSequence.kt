package app.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun View.viewTreeSequence(): Sequence<View> = sequence {
    yield(this@viewTreeSequence)
    // Only the view itself and its direct children are yielded; grandchildren are not visited.
    if (this@viewTreeSequence is ViewGroup) {
        yieldAll(this@viewTreeSequence.children)
    }
}
