/*
 * Advances a carousel index once after seven seconds unless the user is interacting.
 */
package app.home

import app.compose.bridge.MutableState
import app.model.CounterState
import kotlinx.coroutines.delay

internal suspend fun <T> autoAdvance(items: List<T>, userInteracting: MutableState<Boolean>, selectedIdx: CounterState) {
    if (!userInteracting.value && items.size > 1) {
        delay(7_000)
        // With 3 items, index 2 wraps to 0.
        selectedIdx.value = (selectedIdx.value + 1) % items.size
    }
}
