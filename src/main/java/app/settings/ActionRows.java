package app.settings;

/**
 * The settings action row that R8 merged into android.support.v4.media.session.b_2 as i: an icon,
 * a title and subtitle in the row's colour, a click and a modifier; PlaybackEventInvoker restarts it.
 */
public final class ActionRows {
    private ActionRows() {
    }

    public static void ActionRow(m0.f_2 icon, String title, String subtitle, long color, A4.a onClick, Z.q_2 modifier,
                                 N.p_2 composer, int changed) {
        N.p_2 restart = (N.p_2) composer.Z(-1305612478);
        AccountScreens.ActionRowContent(icon, title, subtitle, color, onClick, modifier, restart, 0);
        N.q0_2 scope = restart.v();
        if (scope != null) {
            scope.d = new PlaybackEventInvoker(icon, title, subtitle, color, onClick, modifier, changed);
        }
    }
}
