/*
 * Three-argument callback that builds a PlaybackTarget for a fixed item from a season, an episode
 * and a Long start position. It reads the server id from serverIdState at call time and stores the
 * finished target in targetState.
 */
package app.account.screens;

import N.b0_2;

import app.model.CatalogItem;

import o4.r_2;

public final class PlaybackTargetFactory implements A4.f_2 {
    public final CatalogItem item;
    public final b0_2 serverIdState;
    public final b0_2 targetState;

    public PlaybackTargetFactory(CatalogItem catalogItem, b0_2 serverIdState, b0_2 targetState) {
        this.item = catalogItem;
        this.serverIdState = serverIdState;
        this.targetState = targetState;
    }

    @Override
    public final Object g(Object obj1, Object obj2, Object obj3) {
        // getClass() makes a null season or episode throw NullPointerException before anything is
        // written.
        obj1.getClass();
        obj2.getClass();
        Object obj4 = this.serverIdState.getValue();
        // Mask 0x60 forces returnToDetails and offlineOnly to false while keeping the other
        // arguments.
        targetState.setValue(new PlaybackTarget(this.item, ((Integer)obj1), ((Integer)obj2), ((Long)obj3).longValue(), (String) obj4, false, false, 0x60));
        return r_2.a;
    }
}
