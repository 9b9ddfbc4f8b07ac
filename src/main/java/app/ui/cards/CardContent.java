package app.ui.cards;

import K.E1_2;

import app.model.EpisodeInfo;

/**
 * Content of the episode card in a series' detail list (the surface UpdateButtonContent builds
 * for an EpisodeInfo): "S<season> · E<episode> · <name>", then the overview when there is one.
 * Only kind 4 is used.
 */
public final class CardContent implements A4.e {
    public final int kind;
    public final Object payload;

    public CardContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.D()) {
            composer.S();
            return o4.r_2.a;
        }
        EpisodeInfo episode = (EpisodeInfo) this.payload;
        String text = "S" + episode.seasonNumber + " · E" + episode.episodeNumber + " · " + episode.name;
        String overview = episode.overview;
        if (overview != null && !overview.isBlank()) {
            text = text + "\n" + overview;
        }
        E1_2.b(text, androidx.compose.foundation.layout.a.i(Z.n_2.a, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        return o4.r_2.a;
    }
}
