@file:JvmName("CollectionScreens")

package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import app.player.ui.ItemList
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.model.CatalogItem
import coil.compose.AsyncImage

/** The poster strip over the profile picker: one poster, [height] high, per title of [posters]; an empty list shows nothing. */
@Composable
fun PosterCarousel(posters: List<*>, height: Float) {
    if (posters.isEmpty()) return
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(posters.size) { index ->
            val title = posters[index] as CatalogItem
            AsyncImage(
                model = title.posterPath,
                contentDescription = title.title,
                modifier = Modifier.height(height.dp).width((height * 2 / 3).dp),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/** The My List tab: the active profile's saved titles as a poster grid, or a line when there are none. */
@Composable
fun MyListScreen(items: List<*>, onSelect: A4.c_2<CatalogItem, *>) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("My List", color = Color(theme.AppColors.textPrimary))
        if (items.isEmpty()) Text("Your list is empty.", color = Color(theme.AppColors.muted))
        ItemList(items.filterIsInstance<CatalogItem>(), onSelect)
    }
}
