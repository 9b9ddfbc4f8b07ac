@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.home2

// The titled row of the ComposeHelpers grab bag (the details screen's related titles), and the details header and
// action button under the names the Java code calls them by (their Kotlin names are in app.details). Other parts of
// the class live in other files of this facade.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import app.catalog.SearchRepository
import app.details.DetailActionButton
import app.details.DetailsHeader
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

/** The details header (app.details.DetailsHeader): title, the meta line, the My List mark and Back. */
@Composable
@JvmName("CatalogItemHeader")
fun catalogItemHeader(item: CatalogItem, repository: SearchRepository, label: String, selected: Boolean, onPrimaryAction: A4.a<*>, onSecondaryAction: A4.a<*>) =
    DetailsHeader(item, repository, label, selected, { onPrimaryAction.invoke() }, { onSecondaryAction.invoke() })

/** An icon-over-label button of the details action row (app.details.DetailActionButton). */
@Composable
@JvmName("IconLabelRow")
fun iconLabelRow(icon: m0.f_2, title: String, onClick: A4.a<*>, subtitle: String, modifier: Z.q_2? = null, enabled: Boolean = true, checked: Boolean = false) =
    DetailActionButton(icon as ImageVector, title, { onClick.invoke() }, subtitle, (modifier as? Modifier) ?: Modifier, enabled, checked)
