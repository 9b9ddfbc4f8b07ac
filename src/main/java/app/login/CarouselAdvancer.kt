package app.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Advances the feature carousel every 8 seconds. */
suspend fun advanceCarousel(items: List<*>, index: MutableState<Int>) {
    while (true) {
        delay(8000)
        // Items must be non-empty, because a size of zero makes the modulo throw.
        index.value = (index.value + 1) % items.size
    }
}
