/*
 * Header item at the top of a series list. It shows the item details and overview, then a row with
 * a play or resume button and a My List action, then an item row over episodes, and finally the
 * trailer section. The play button's click and its label are both built from the same saved and
 * selected season values, through PlayEpisodeAction and PlayButtonContent. SeriesListBuilder
 * passes every field through unchanged.
 */
package app.feed;

import K.O0_2;
import K.t_2;

import N.b0_2;
import N.f0_2;
import N.m0_2;
import N.p_2;

import Z.q_2;

import app.model.CatalogItem;

import app.store.ContinueWatchingItem;

import app.remote.PlaybackServer;

import app.catalog.SearchRepository;

import app.home2.ComposeHelpers;

import app.trailer.ui.TrailerSectionKt;

import app.theme.AppColors;

import java.util.ArrayList;
import java.util.List;

import o4.r_2;

import u.a0_2;
import u.e0_2;
import u.g0_2;

public final class SeriesHeaderItem implements A4.f_2 {
    public final CatalogItem series;
    public final SearchRepository episodeSource;
    public final boolean inMyList;
    public final A4.a onPlayClick;
    public final A4.a onDownloadClick;
    public final List episodes;
    public final PlaybackServer listState;
    public final A4.c_2 headerContent;
    public final b0_2 seasonsState;
    public final f0_2 selectedSeasonIndex;
    public final Integer savedSeasonIndex;
    public final Integer savedEpisodeNumber;
    public final A4.f_2 onEpisodeSelected;
    public final int episodeNumber;
    public final ContinueWatchingItem resumeInfo;

    public SeriesHeaderItem(CatalogItem series, SearchRepository episodeSource, boolean inMyList, A4.a onPlayClick, A4.a onDownloadClick, List episodes, PlaybackServer listState, A4.c_2 headerContent, b0_2 seasonsState, f0_2 selectedSeasonIndex, Integer savedSeasonIndex, Integer savedEpisodeNumber, A4.f_2 onEpisodeSelected, int episodeNumber, ContinueWatchingItem resumeInfo) {
        this.series = series;
        this.episodeSource = episodeSource;
        this.inMyList = inMyList;
        this.onPlayClick = onPlayClick;
        this.onDownloadClick = onDownloadClick;
        this.episodes = episodes;
        this.listState = listState;
        this.headerContent = headerContent;
        this.seasonsState = seasonsState;
        this.selectedSeasonIndex = selectedSeasonIndex;
        this.savedSeasonIndex = savedSeasonIndex;
        this.savedEpisodeNumber = savedEpisodeNumber;
        this.onEpisodeSelected = onEpisodeSelected;
        this.episodeNumber = episodeNumber;
        this.resumeInfo = resumeInfo;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        v.d_2 item = (v.d_2) scope;
        p_2 composer = (p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        B4.k_2.f(item, "$this$item");
        // Content is built unless the changed flags masked by 17 equal 16 and composer.D() returns
        // true; in that case only composer.S() runs.
        if ((changed & 17) != 16 || !composer.D()) {
            CatalogItem catalogItem = this.series;
            List seasons = (List) this.seasonsState.getValue();
            // A list of three seasons gives seasonCount "3 seasons", and an empty list gives an
            // empty part.
            String seasonCount = seasons.isEmpty() ? "" : seasons.size() + " seasons";
            Iterable parts = p4.l_2.r(new String[]{catalogItem.title, "Series", seasonCount});
            ArrayList arrayList = new ArrayList<>();
            for (Object part : parts) {
                // Parts for which J4.j_2.l0 returns true are left out, and the remaining parts are
                // joined with " · " by p4.k_2.L.
                if (!J4.j_2.l0((String) part)) {
                    arrayList.add(part);
                }
            }
            String subtitle = p4.k_2.L(arrayList, " · ", null, null, null, 62);
            // ItemDetail receives the subtitle and both click callbacks, and the overview text
            // follows as its own block.
            ComposeHelpers.ItemDetail(catalogItem, this.episodeSource, subtitle, this.inMyList, this.onPlayClick, this.onDownloadClick, composer, 0);
            ComposeHelpers.Overview(catalogItem.overview, composer, 0);
            q_2 modifierC = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0f), 20, 12);
            u.b_2 arrangementStart = u.j_2.a;
            float spacing = 8;
            // The action row spaces its children by 8 and opens a node that composer.p(true)
            // closes after the My List action.
            u.f0_2 measurePolicyA = e0_2.b(u.j_2.g(spacing), Z.b_2.s, composer, 6);
            int compositeKeyHash = composer.P;
            m0_2 localMap = composer.m();
            q_2 materializedModifier = Z.a.d(composer, modifierC);
            y0.k_2.h.getClass();
            y0.i_2 factory = y0.j_2.b;

            composer.b0();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            N.d_2.Y(y0.j_2.f, composer, measurePolicyA);
            N.d_2.Y(y0.j_2.e, composer, localMap);
            y0.h_2 setCompositeKeyHash = y0.j_2.g;
            if (composer.O_3 || !B4.k_2.a(composer.N(), compositeKeyHash)) {
                m5.a.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            N.d_2.Y(y0.j_2.d, composer, materializedModifier);

            // The play button and the My List action both take g0_2.a(1.0f); the button is also
            // sized 50.
            q_2 modifierE = androidx.compose.foundation.layout.c_2.e(g0_2.a(1.0f), 50);
            A.d_2 roundedCornerShape4 = A.e.a;
            a0_2 inset = androidx.compose.foundation.layout.a.a(spacing, 2);
            a0_2 paddingHorizontal = t_2.a_2;
            K.s buttonColors = t_2.a(AppColors.Accent, AppColors.OnAccent, composer, 12);
            composer.X(-1844606914);
            // The cached PlayEpisodeAction is rebuilt when any of the six values it captures
            // reports a change, or when the slot holds N.l_2.a; otherwise the earlier instance is
            // reused.
            boolean changedSelectedIndex = composer.f(this.selectedSeasonIndex) | composer.f(this.savedSeasonIndex) | composer.f(this.savedEpisodeNumber) | composer.f(this.onEpisodeSelected) | composer.d(this.episodeNumber) | composer.h(this.resumeInfo);
            Object nextSlot = composer.N();
            if (changedSelectedIndex || nextSlot == N.l_2.a) {
                nextSlot = new PlayEpisodeAction(this.savedSeasonIndex, this.savedEpisodeNumber, this.onEpisodeSelected, this.episodeNumber, this.resumeInfo, this.selectedSeasonIndex);
                composer.h0(nextSlot);
            }
            A4.a onClick = (A4.a) nextSlot;
            composer.p(false);

            // The button content is a PlayButtonContent built over the same episode and season
            // values, so its Play or Resume text follows the test that PlayEpisodeAction applies
            // on click.
            O0_2.b(onClick, modifierE, false, roundedCornerShape4, buttonColors, null, null, inset, null, V.f_2.b(1743044767, new PlayButtonContent(this.episodeNumber, this.savedSeasonIndex, this.savedEpisodeNumber, this.selectedSeasonIndex), composer), composer, 817889280, 356);

            // inMyList picks both the icon and its description, and it is also passed as a later
            // argument of IconAction.
            m0.f_2 icon2 = this.inMyList ? b5.d_2.D() : android.support.v4.media.session.b_2.C();
            String desc = this.inMyList ? "Remove from My List" : "Add to My List";
            q_2 disabledModifier = g0_2.a(1.0f);
            // The My List action is given onPlayClick, the same callback that ItemDetail received.
            ComposeHelpers.IconAction(icon2, desc, this.onPlayClick, "My List", disabledModifier, false, this.inMyList, composer, 3072, 32);

            composer.p(true);

            PlaybackServer listState = this.listState;
            List episodes = this.episodes;
            // After the row closes, the item row over episodes is laid out with listState and
            // headerContent.
            ComposeHelpers.ItemRow(episodes, listState, this.headerContent, composer, 0);

            // The trailer section for the series ends the header item.
            TrailerSectionKt.TrailerSection(catalogItem, true, composer, 48);
        } else {
            composer.S();
        }
        return r_2.a;
    }
}
