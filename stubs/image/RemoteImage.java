// Stand-in for Coil (coil-compose): an invented name of AsyncImage(model, contentDescription, modifier, contentScale), the
// R8 Y2.x_2.b.
package image;

public final class RemoteImage {
    private RemoteImage() {
    }

    public static void show(Object model, String contentDescription, Object modifier, Object contentScale, Object composer, int changed, int mask) {
        Y2.x_2.b(model, contentDescription, modifier, contentScale, composer, changed, mask);
    }
}
