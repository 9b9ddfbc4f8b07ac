/*
 * Label content of the play button that SeriesHeaderItem builds: an element from playArrowIcon
 * whose description names the selected season and the episode number, a gap of 4, then the text
 * Play or Resume. The text uses the same season test as PlayEpisodeAction, so the label matches
 * what a click does.
 */
package app.feed;

import H0.I;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import K.c0_2;

import N.f0_2;
import N.p_2;

import o4.r_2;

import u.g0_2;

public final class PlayButtonContent implements A4.f_2 {
    public final int episodeNumber;
    public final Integer savedSeasonIndex;
    public final Integer savedEpisodeNumber;
    public final f0_2 selectedSeasonIndex;

    public PlayButtonContent(int episodeNumber, Integer savedSeasonIndex, Integer savedEpisodeNumber, f0_2 selectedSeasonIndex) {
        this.episodeNumber = episodeNumber;
        this.savedSeasonIndex = savedSeasonIndex;
        this.savedEpisodeNumber = savedEpisodeNumber;
        this.selectedSeasonIndex = selectedSeasonIndex;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        g0_2 buttonScope = (g0_2) scope;
        p_2 composer = (p_2) composerArg;
        int iIntValue = ((Number) changedArg).intValue();
        B4.k_2.f(buttonScope, "$this$Button");
        if ((iIntValue & 17) == 16 && composer.D()) {
            composer.S();
        } else {
            m0.f_2 playArrowIcon = x3.a.y();
            f0_2 counterState = this.selectedSeasonIndex;
            // The selected season is read from selectedSeasonIndex each time this content runs, so
            // the description follows season changes; episodeNumber is appended last.
            String description = A1.h_2.n(counterState.j(), "Play or resume S", " E").append(this.episodeNumber).toString();
            Z.n_2 modifierCompanion = Z.n_2.a;
            c0_2.a(playArrowIcon, description, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 20), 0L, composer, 384, 8);

            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 4));

            int selected = counterState.j();
            Integer savedSeason = this.savedSeasonIndex;
            // Resume needs a saved season equal to the selected one and a non-null saved episode;
            // the saved episode is not compared with episodeNumber. Example: saved season 2, saved
            // episode 5 and selected season 2 give Resume, while selecting season 1 gives Play.
            String str = savedSeason == null || selected != savedSeason.intValue() || this.savedEpisodeNumber == null ? "Play" : "Resume";

            I localMaterial3Typography = ((J1_2) composer.k(K1_2.a)).n;
            E1_2.b(str, null, 0L, 0L, null, M0.k_2.o, null, 0L, null, null, 0L, 0, false, 1, 0, null, localMaterial3Typography, composer, 196608, 3072, 57310);
        }
        return r_2.a;
    }
}
