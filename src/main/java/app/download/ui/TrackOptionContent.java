/*
 * Builds the label of one track option button from the shared selection, the row index and the
 * track's fields: a marker, the resolution, the audio and an optional codec, joined by " • ".
 */
package app.download.ui;

import K.E1_2;

import N.f0_2;

import download.DownloadSource;

public final class TrackOptionContent implements A4.f_2 {
    public final int $index;
    public final DownloadSource $track;
    public final f0_2 $selectedIndex;

    public TrackOptionContent(int i, DownloadSource downloadSource, f0_2 selectedIndex) {
        this.$index = i;
        this.$track = downloadSource;
        this.$selectedIndex = selectedIndex;
    }

    @Override
    public final Object g(Object object, Object object2, Object object3) {
        final N.p_2 composer = (N.p_2) object2;
        int changed = ((Number) object3).intValue();
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
        } else {
            int selected = this.$selectedIndex.j();
            String codecSuffix = "";
            // With selected index 1, row 1, resolution "1080p", no audio language and codec
            // "h264", the text is "✓ 1080p • Audio as supplied • h264"; row 0 would drop the "✓ "
            // prefix.
            String marker = this.$index == selected ? "✓ " : "";
            final DownloadSource downloadSource = this.$track;
            final String resolution = downloadSource.resolution;
            String audio = downloadSource.audioLanguage;
            if (audio == null) {
                audio = "Audio as supplied";
            }
            String codec = downloadSource.codec;
            if (codec != null) {
                codecSuffix = " • ".concat(codec);
            }
            E1_2.b(marker + resolution + " • " + audio + codecSuffix, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }
        return o4.r_2.a;
    }
}
