/*
 * The composable body for one dropdown entry. Unless the changed-flags check leads to S(), it
 * builds the entry text from a DownloadMenuActions with variant 2 and the checked flag. It also
 * builds a MenuItemAction click handler from onClick and expandedState, then hands both to
 * K.r_2.b.
 */
package app.browse;

import N.b0_2;

import app.download.ui.DownloadMenuActions;
import app.menu.MenuItemAction;

public final class GenreDropdownContent implements A4.f_2 {
    public final b0_2 expandedState;
    public final A4.a onClick;
    public final boolean checked;

    public GenreDropdownContent(b0_2 expandedState, A4.a onClick, boolean checked) {
        this.expandedState = expandedState;
        this.onClick = onClick;
        this.checked = checked;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        N.p_2 composer = (N.p_2) o1;
        int changed = ((Number) o2).intValue();
        // When the bits 0x11 of changed equal 16 and composer.D() is true, only S() runs and
        // nothing is built; for example, changed 16 may take this path, while 17 never does.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.S();
        } else {
            V.a text = V.f_2.b(1903069960, new DownloadMenuActions(2, checked), composer);
            composer.X(1442796754);
            b0_2 state = this.expandedState;
            boolean stateChanged = composer.f(state);
            A4.a callback = this.onClick;
            boolean invalid = stateChanged | composer.f(callback);
            Object remembered = composer.N();
            // The MenuItemAction is rebuilt only when composer.f reports a change in expandedState
            // or onClick, or when the stored slot equals N.l_2.a. Otherwise the handler stored
            // earlier is reused, so a new handler instance appears only when its inputs change.
            if (invalid || remembered == N.l_2.a) {
                remembered = new MenuItemAction(callback, state, 1);
                composer.h0(remembered);
            }
            A4.a itemClick = (A4.a) remembered;
            composer.p(false);
            K.r_2.b(text, itemClick, null, null, null, false, null, null, null, composer, 6);
        }
        return o4.r_2.a;
    }
}
