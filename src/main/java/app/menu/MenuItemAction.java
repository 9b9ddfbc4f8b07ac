package app.menu;

/**
 * A dropdown item's click: the menu closes (its expanded state goes to false), then the item's
 * action runs. The tree builds it with kind 1 only.
 */
public final class MenuItemAction implements A4.a {
    public final A4.a action;
    public final N.b0_2 expandedState;
    public final int kind;

    public MenuItemAction(A4.a action, N.b0_2 expandedState, int kind) {
        this.action = action;
        this.expandedState = expandedState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        expandedState.setValue(Boolean.FALSE);
        action.a();
        return o4.r_2.a;
    }
}
