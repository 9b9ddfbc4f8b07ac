/*
 * Composable content for three list-style destinations, chosen by mode: 0 shows the "Movies"
 * catalog, 1 the shows section, and any other value the saved list. Each branch gets a
 * StateUpdateHandler from the composer, creating it only when the stored value is N.l_2.a, and
 * passes it on as the selection callback.
 */
package app.account.screens;

import N.b0_2;

import java.util.List;

public final class ListRoute implements A4.g_2 {
    public final int mode;
    public final b0_2 state;
    /**
     * state and source swap roles by constructor: the three-argument form puts the selection state
     * in state and the view model in source, while the two-argument form puts the list state in
     * state and the selection state in source.
     */
    public final Object source;

    /**
     * Always sets mode 2, so f takes its default branch.
     */
    public ListRoute(b0_2 listState, b0_2 selectionState) {
        mode = 2;
        this.state = listState;
        this.source = selectionState;
    }

    /**
     * Only 0 and 1 match this constructor's field layout; the default branch reads source as a
     * b0_2 and expects state to hold a List.
     */
    public ListRoute(app.browse.GenreBrowseViewModel viewModel, b0_2 selectionState, int mode) {
        this.mode = mode;
        source = viewModel;
        state = selectionState;
    }

    @Override
    public final Object f(Object scopeObject, Object entryObject, Object composerObject, Object changedFlags) {
        switch (mode) {
            case 0:
                {
                    n.h_2 scope = (n.h_2) scopeObject;
                    M2.h_2 entry = (M2.h_2) entryObject;
                    N.p_2 composer = (N.p_2) composerObject;
                    ((Number) changedFlags).intValue();
                    B4.k_2.f(scope, "$this$composable");
                    B4.k_2.f(entry, "it");
                    composer.X(1950276037);
                    Object cached = composer.N();
                    if (cached == N.l_2.a) {
                        cached = new StateUpdateHandler(state, 5);
                        composer.h0(cached);
                    }
                    A4.c_2 onSelect = (A4.c_2) cached;
                    composer.p(false);
                    catalog.CatalogScreens.CatalogScreen("Movies", (app.browse.GenreBrowseViewModel) source, onSelect, composer,
                            390);
                    return o4.r_2.a;
                }
            case 1:
                {
                    n.h_2 scope = (n.h_2) scopeObject;
                    M2.h_2 entry = (M2.h_2) entryObject;
                    N.p_2 composer = (N.p_2) composerObject;
                    ((Number) changedFlags).intValue();
                    B4.k_2.f(scope, "$this$composable");
                    B4.k_2.f(entry, "it");
                    composer.X(1950278373);
                    Object cached = composer.N();
                    if (cached == N.l_2.a) {
                        cached = new StateUpdateHandler(state, 6);
                        composer.h0(cached);
                    }
                    A4.c_2 onSelect = (A4.c_2) cached;
                    composer.p(false);
                    app.player.ui.PlayerUtils.ShowsSection((app.browse.GenreBrowseViewModel) source, onSelect, composer, 48);
                    return o4.r_2.a;
                }
            default:
                {
                    n.h_2 scope = (n.h_2) scopeObject;
                    M2.h_2 entry = (M2.h_2) entryObject;
                    N.p_2 composer = (N.p_2) composerObject;
                    ((Number) changedFlags).intValue();
                    B4.k_2.f(scope, "$this$composable");
                    B4.k_2.f(entry, "it");
                    // The list is read from state on every call, so the screen shows whatever the
                    // state holds at that pass; a value that is not a List fails the cast.
                    List items = (List) state.getValue();
                    composer.X(1950299621);
                    Object cached = composer.N();
                    if (cached == N.l_2.a) {
                        cached = new StateUpdateHandler((b0_2) source, 9);
                        composer.h0(cached);
                    }
                    A4.c_2 onSelect = (A4.c_2) cached;
                    composer.p(false);
                    screens.CollectionScreens.MyListScreen(items, onSelect, composer, 48);
                    return o4.r_2.a;
                }
        }
    }
}
