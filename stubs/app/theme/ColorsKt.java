// Stand-in for Jetpack Compose ui-graphics under the invented name app.theme.ColorsKt: Color.Unspecified as its packed value.
package app.theme;

public final class ColorsKt {
    /** Color.Unspecified, packed (16). */
    public static final long unspecifiedColor = 16L;

    private ColorsKt() {
    }
}
