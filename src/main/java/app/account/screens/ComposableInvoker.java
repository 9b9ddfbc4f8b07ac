/*
 * Callback that unboxes its Integer argument without using it and forwards the composer to one of
 * two content functions chosen by kind: 0 calls ComposeHelpers.content, and any other value calls
 * PlayerUiUtils.content.
 */
package app.account.screens;

import N.d_2;
import N.p_2;

import app.home2.ComposeHelpers;
import app.ui.player.PlayerUiUtils;

import o4.r_2;

public final class ComposableInvoker implements A4.e {
    public final int kind;
    public final int changed;

    public ComposableInvoker(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Bit 0 is forced on before d_2.c0, so a stored changed of 6 goes in as 7.
                ComposeHelpers.content(d_2.c0(this.changed | 1), composer);
                return r_2.a;
            default:
                PlayerUiUtils.content(d_2.c0(this.changed | 1), composer);
                return r_2.a;
        }
    }
}
