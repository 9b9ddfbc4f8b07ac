@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.home2

// The titled row of the ComposeHelpers grab bag (the details screen's related titles). Other parts of the class live in
// other files of this facade.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.CatalogItem

/** A heading over a row of poster cards (MenuItemRow); choosing a card hands its title to onSelect. */
@Composable
fun mediaRow(title: String, items: List<CatalogItem>, onSelect: A4.c_2<CatalogItem, *>, modifier: Z.q_2? = null) {
    Column(modifier = (modifier as? Modifier) ?: Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(title, color = Color(theme.AppColors.textPrimary))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(items.size) { index -> MenuItemRow(items[index], { onSelect.b(it) }) }
        }
    }
}
