/*
 * Holder with final fields that bundles a Drawable with a cached flag, a Z2.f_2 source and a
 * label, each set once by the constructor.
 */
package app.media;

import android.graphics.drawable.Drawable;

public final class LoadedImage {

    public final Drawable drawable;

    public final boolean cached;

    public final Z2.f_2 source;

    public final String label;

    public LoadedImage(Drawable drawable, boolean cached, Z2.f_2 source, String label) {
        this.drawable = drawable;
        this.cached = cached;
        this.source = source;
        this.label = label;
    }

}
