/*
 * Four-argument callback that turns an item, season, episode and position into a PlaybackTarget
 * and writes it into playbackState. The profile id is read from profileIdState when the callback
 * runs, not when it is built, so a profile switch made after creation is still picked up.
 */
package app.account.screens;

import N.b0_2;

/**
 * Both modes build a PlaybackTarget. They differ only in the boolean (mode 0 true, mode 1 false)
 * and the last argument (64 against 96).
 */
public final class PlayItemCallback implements A4.g_2 {
    public final int mode;
    public final b0_2 profileIdState;
    public final b0_2 playbackState;

    /**
     * Any mode other than 0 behaves like mode 1.
     */
    public PlayItemCallback(b0_2 profileIdState, b0_2 playbackState, int mode) {
        this.mode = mode;
        this.profileIdState = profileIdState;
        this.playbackState = playbackState;
    }

    @Override
    public final Object f(Object itemObject, Object seasonObject, Object episodeObject, Object positionObject) {
        switch (mode) {
            case 0:
                {
                    app.model.CatalogItem item = (app.model.CatalogItem) itemObject;
                    // season and episode stay boxed and may be null, but position is unboxed from
                    // Long, so a null position throws NullPointerException; profileIdState must
                    // hold a String or null.
                    Integer season = (Integer) seasonObject;
                    Integer episode = (Integer) episodeObject;
                    long position = (Long) positionObject;
                    B4.k_2.f(item, "item");
                    PlaybackTarget request = new PlaybackTarget(item, season, episode, position,
                            (String) profileIdState.getValue(), true, false, 64);
                    // The new target replaces whatever playbackState held; nothing from an earlier
                    // request is merged in.
                    playbackState.setValue(request);
                    return o4.r_2.a;
                }
            default:
                {
                    app.model.CatalogItem item = (app.model.CatalogItem) itemObject;
                    Integer season = (Integer) seasonObject;
                    Integer episode = (Integer) episodeObject;
                    long position = (Long) positionObject;
                    B4.k_2.f(item, "item");
                    PlaybackTarget request = new PlaybackTarget(item, season, episode, position,
                            (String) profileIdState.getValue(), false, false, 96);
                    playbackState.setValue(request);
                    return o4.r_2.a;
                }
        }
    }
}
