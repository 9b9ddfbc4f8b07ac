// Stand-in for an R8-merged class x3.a: OkHttp's RequestBody.create (t), Compose clip (r), material-icons Icons.Filled.PlayArrow (y),
// the app's catalog screen (g), handed on to the app by name, and a material-icons cache field (m = Icons.Filled.Visibility, filled by its first user).
package x3;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class a {
    private a() {
    }

    /** RequestBody.create(content, contentType). */
    public static RequestBody t(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.Modifier r(Object m, Object shape) {
        return androidx.compose.foundation.R8Members.x3_a_r(m, shape);
    }

    /** Icons.Filled.PlayArrow. */
    public static androidx.compose.ui.graphics.vector.ImageVector y() {
        return androidx.compose.material.icons.filled.FilledIcons.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The app's catalog screen, catalog.CatalogScreens.CatalogScreen(title, viewModel, onSelect). */
    public static void g(String title, Object viewModel, Object onSelect, Object composer, int changed) {
        handoff.AppCode.call("catalog.CatalogScreens", "CatalogScreen", title, viewModel, onSelect, composer, changed);
    }

    /** The Filled.Visibility icon once built (ImageVector cache). */
    public static m0.f_2 m;
}
