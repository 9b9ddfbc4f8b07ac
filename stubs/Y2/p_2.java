// Stand-in for Coil (coil-compose 2.x): R8 name of AsyncImagePainter (coil.compose.AsyncImagePainter; B = its request state) with its companion's DefaultTransform (D), the identity transform of the painter state, which R8 merged into the app's capture-free lambda group download.ResultMapper (kind 15 is the group's identity).
package Y2;

import coil.ImageLoader;
import coil.request.ImageRequest;

import download.ResultMapper;

public class p_2 extends coil.compose.AsyncImagePainter {
    public static final ResultMapper D = new ResultMapper(15);

    public p_2(ImageRequest request, ImageLoader imageLoader) {
        super(request, imageLoader);
    }
}
