// Stand-in for Coil (coil-compose 2.x): AsyncImage, AsyncImagePainter.State and LocalImageLoader. The image loads through the image loader (its caches, the network) off the main thread; the Image node keeps its model (the URL), description and load state; nothing is drawn.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The loader AsyncImage uses when one is provided; null means the app-wide Coil.imageLoader. */
val LocalImageLoader: ProvidableCompositionLocal<coil.ImageLoader?> = staticCompositionLocalOf { null }

/** AsyncImagePainter (R8 name Y2.p_2): B holds the request it loads; nothing is loaded here. */
open class AsyncImagePainter(request: coil.request.ImageRequest?, @JvmField val imageLoader: coil.ImageLoader?) {
    @JvmField val B: MutableState<coil.request.ImageRequest?> = mutableStateOf(request)
    val request: coil.request.ImageRequest? get() = B.value

    /** The painter's load state (R8 names Y2.h_2 and its kinds d_2, f_2, g_2, e). */
    sealed class State : Y2.h_2 {
        object Empty : State(), Y2.d_2
        class Loading(val painter: Any?) : State(), Y2.f_2
        class Success(val painter: Any?, val result: Any?) : State(), Y2.g_2
        class Error(val painter: Any?, val result: Any?) : State(), Y2.e
    }

    companion object {
        @JvmField val DefaultTransform: (State) -> State = { it }
    }
}

/** The URL an image model stands for: a String or Uri as is, a File as its path. */
internal fun modelUrl(model: Any?): String? = when (model) {
    null -> null
    is java.io.File -> model.path
    else -> model.toString()
}

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: Any? = null,
    filterQuality: Int = 1,
    clipToBounds: Boolean = true,
) {
    val loader = LocalImageLoader.current ?: coil.Coil.imageLoader(LocalContext.current)
    val state = remember(model, loader) { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
    LaunchedEffect(model, loader) {
        if (model == null) return@LaunchedEffect
        state.value = transform(AsyncImagePainter.State.Loading(null)).also { onState?.invoke(it) }
        val result = try {
            AsyncImagePainter.State.Success(null, withContext(Dispatchers.IO) { loader.execute(model) })
        } catch (e: Exception) {
            AsyncImagePainter.State.Error(null, e)
        }
        state.value = transform(result).also { onState?.invoke(it) }
    }
    UiNode("Image", modifier, listOfNotNull(
        modelUrl(model)?.let { "url" to it },
        contentDescription?.let { "description" to it },
        "state" to state.value.javaClass.simpleName,
    ).toMap())
}
