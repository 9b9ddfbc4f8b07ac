/*
 * Callback taking an item, a season and an episode that writes an offline-only PlaybackTarget into
 * targetState, replacing whatever target was there.
 */
package app.account.screens;

import B4.k_2;

import N.b0_2;

import app.model.CatalogItem;

import o4.r_2;

public final class PlaybackTargetSetter implements functions.ContentFunction3 {
    public final int kind;
    public final b0_2 targetState;

    public PlaybackTargetSetter(b0_2 targetState, int kind) {
        this.kind = kind;
        this.targetState = targetState;
    }

    @Override // A4.f_2
    public final Object g(Object item, Object obj2, Object obj3) {
        // Both kinds behave identically. season and episode may be null, and a first argument that
        // is not a CatalogItem throws ClassCastException.
        switch(this.kind) {
            case 0: {
                CatalogItem catalogItem = (CatalogItem)item;
                Integer season = (Integer)obj2;
                Integer episode = (Integer)obj3;
                k_2.f(catalogItem, "item");
                // Mask 56 (8+16+32) resets the start position to 0, serverId to null and
                // returnToDetails to false but leaves offlineOnly true. Playback therefore starts
                // at 0 with no server id.
                targetState.setValue(new PlaybackTarget(catalogItem, season, episode, 0L, null, false, true, 56));
                return r_2.a;
            }
            default: {
                CatalogItem catalogItem = (CatalogItem)item;
                Integer season = (Integer)obj2;
                Integer episode = (Integer)obj3;
                k_2.f(catalogItem, "item");
                targetState.setValue(new PlaybackTarget(catalogItem, season, episode, 0L, null, false, true, 56));
                return r_2.a;
            }
        }
    }
}
