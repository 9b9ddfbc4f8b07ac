package app.download.ui;

import V.a;

/**
 * The download row's button contents (DownloadItemContent), each wrapped once: the pause icon of an
 * active or queued download and the Play label of a finished one.
 */
public abstract class DownloadComposables {
    public static final a pauseButtonContent = new a(-1283520861, new A4.e() {
        @Override
        public Object h(Object composer, Object changed) {
            material.Icon2.icon(androidx.compose.material.icons.filled.FilledIcons.getPause(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                    "Pause download", null, theme.AppColors.textSecondary, composer, 48, 4);
            return o4.r_2.a;
        }
    }, false);

    public static final a playButtonContent = new a(2047119378, new A4.f_2() {
        @Override
        public Object g(Object scope, Object composer, Object changed) {
            K.E1_2.b("Play", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return o4.r_2.a;
        }
    }, false);
}
