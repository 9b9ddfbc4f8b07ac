@file:JvmName("ItemListGrid")

package app.player.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browse.ItemListContent
import app.model.CatalogItem
import app.settings.GridKeyProvider
import download.ResultMapper

/**
 * A grid of poster cards, one per title; choosing a card calls [onSelect]. The cells are those of
 * the search results grid (DownloadCallback kind 5): keys and content types by index, ItemListContent mode 1.
 */
@Composable
fun ItemList(items: List<CatalogItem>, onSelect: A4.c_2<*, *>) {
    LazyVerticalGrid(GridCells.Adaptive(140.dp), Modifier.fillMaxSize()) {
        o(items.size, B.V_2(29, ResultMapper(24), items), GridKeyProvider(4, items), V.a(699646206, ItemListContent(items, onSelect, 1), true))
    }
}
