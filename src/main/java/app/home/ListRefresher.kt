/*
 * Publishes the continue-watching list to visible state, unchanged or filtered for family-friendly
 * content.
 */
package app.home

import app.compose.bridge.MutableState
import app.compose.bridge.ReadOnlyState
import app.store.ContinueWatchingItem

internal suspend fun refreshList(
    filterContent: Boolean,
    repository: ProfileRepository,
    allItems: ReadOnlyState<List<ContinueWatchingItem>>,
    items: MutableState<List<ContinueWatchingItem>>,
) {
    val snapshot =
        if (!filterContent) allItems.value
        else fetchItems(allItems.value, repository)
    // Assigned once, so observers never see a partly filtered list.
    items.value = snapshot
}
