@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.home2

// The catalog-grid part of the ComposeHelpers grab bag. Other parts of the class live in other files of this facade.

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.CatalogItem
import coil.compose.AsyncImage

/**
 * The poster card of one catalog title in a browse grid: the poster (or the title on a plain tile
 * when there is none), then the title and year. Clicking it hands the item to onItem. Without a
 * modifier the card is 140 wide; the full-width grid passes its own.
 */
@Composable
fun MenuItemRow(item: CatalogItem, onItem: (CatalogItem) -> Unit, modifier: Z.q_2? = null) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = ((modifier as? Modifier) ?: Modifier.width(140.dp)).clickable { onItem(item) },
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height(210.dp).clip(shape).background(Color(theme.AppColors.chipBackground), shape),
            contentAlignment = Alignment.Center,
        ) {
            val poster = item.posterPath
            if (!poster.isNullOrBlank()) {
                AsyncImage(
                    model = poster,
                    contentDescription = item.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Text(item.title ?: "", modifier = Modifier.padding(8.dp), color = Color(theme.AppColors.textSecondary), maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
        }
        Text(item.title ?: "", color = Color(theme.AppColors.textPrimary), maxLines = 1, overflow = TextOverflow.Ellipsis)
        val year = item.year
        if (!year.isNullOrBlank()) {
            Text(year, color = Color(theme.AppColors.muted), maxLines = 1)
        }
    }
}
