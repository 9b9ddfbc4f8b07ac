@file:JvmName("CollectionScreens")

package screens

import androidx.compose.foundation.layout.Arrangement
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
