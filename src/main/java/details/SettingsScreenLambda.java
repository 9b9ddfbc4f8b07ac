package details;

import N.b0_2;

/** The actor sheet's body: the titles in its states, with the sheet's dismiss and open callbacks (app.details.ActorTitles). */
public final class SettingsScreenLambda implements A4.e {
    public final b0_2 titles;
    public final b0_2 loading;
    public final b0_2 failed;
    public final A4.a onDismiss;
    public final A4.c_2 onSelect;

    public SettingsScreenLambda(b0_2 titles, b0_2 loading, b0_2 failed, A4.a onDismiss, A4.c_2 onSelect) {
        this.titles = titles;
        this.loading = loading;
        this.failed = failed;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object h(Object o, Object o1) {
        N.p_2 composer = (N.p_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            app.details.DetailSectionsKt.ActorTitles(titles, loading, failed, onDismiss, onSelect, composer, 0);
        }
        return o4.r_2.a;
    }
}
