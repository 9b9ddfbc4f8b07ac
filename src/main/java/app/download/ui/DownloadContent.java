/*
 * Draws the download options panel as a column: a title line with optional season and episode, a
 * status line, one button per offered track, a note when tracks exist and, when languages are
 * listed, a reset button followed by one button per language. Tapping a track writes its index
 * into the shared $selectedIndex, which each TrackOptionContent compares with its own index to
 * place the check mark. Each click action is read back from composer.N(). It is rebuilt and stored
 * with composer.h0 only when that slot holds the N.l_2.a sentinel or its key check reports a
 * change.
 */
package app.download.ui;

import K.E1_2;
import K.J0_2;
import K.O0_2;

import N.V_2;
import N.b0_2;
import N.f0_2;
import N.m0_2;

import app.model.CatalogItem;
import app.settings.StateResetAction;
import app.tv.ui.CardOrButtonContent;

import download.DownloadOffer;
import download.DownloadSource;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.update.UiAction;
import app.update.UpdateButtonContent;

import u.u_2;

public final class DownloadContent implements A4.e {
    public final CatalogItem $item;
    public final Integer $season;
    public final Integer episode;
    public final Object $tracks;
    public final b0_2 $message;
    public final b0_2 $trackInfo;
    public final f0_2 $selectedIndex;
    public final b0_2 $languages;
    public final b0_2 $languageLabel;

    public DownloadContent(CatalogItem catalogItem, Integer season, Integer num, List list, b0_2 message, b0_2 trackInfo, f0_2 selectedIndex, b0_2 languages, b0_2 languageLabel, b0_2 extraState) {
        this.$item = catalogItem;
        this.$season = season;
        this.episode = num;
        this.$tracks = list;
        this.$message = message;
        this.$trackInfo = trackInfo;
        this.$selectedIndex = selectedIndex;
        this.$languages = languages;
        this.$languageLabel = languageLabel;
    }

    @Override
    public final Object h(Object object, Object object2) {
        N.p_2 composer = (N.p_2) object;
        // Renders unless the flags masked with 3 equal 2 and composer.D() returns true; in that
        // case only composer.S() runs. For example, flags 2 with D() true skip, while flags 3
        // render.
        if ((((Number) object2).intValue() & 3) != 2 || !composer.D()) {
            Z.n_2 modifierCompanion = Z.n_2.a;
            Z.q_2 columnModifier = o4.f_2.j(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 0.0F, 380, 1), o4.f_2.i(composer));
            u.b_2 arrangement = u.j_2.a;
            u_2 measurePolicy = u.s.a(u.j_2.g(8), Z.b_2.v, composer, 6);
            int compositeKeyHash = composer.P;
            m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a.d(composer, columnModifier);
            y0.i_2 nodeFactory = y0.j_2.b;
            composer.b0();
            // Column layout node: create it when inserting, otherwise reuse
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            N.d_2.Y(y0.j_2.f, composer, measurePolicy);
            N.d_2.Y(y0.j_2.e, composer, localMap);
            y0.h_2 setKeyHash = y0.j_2.g;
            if (composer.O_3 || !B4.k_2.a(composer.N(), compositeKeyHash)) {
                m5.a.i(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            N.d_2.Y(y0.j_2.d, composer, materialized);
            CatalogItem item = this.$item;
            Integer season = this.$season;
            // Only $season decides whether a suffix is added. Season 2 with episode 5 turns the
            // title "Show" into "Show • S2 E5", and a null season leaves the bare title.
            String episodeLabel = season != null ? " • S" + season + " E" + this.episode : "";
            E1_2.b(A1.h_2.m(new StringBuilder(), item.title, episodeLabel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
            String message = (String) this.$message.getValue();
            // Three exclusive states are checked in this order. A message replaces the rest, a
            // loaded offer shows no status line, and with neither the "Checking available media…"
            // text follows the J0_2.a call.
            if (message != null) {
                composer.X(-51811129);
                String currentMessage = (String) this.$message.getValue();
                B4.k_2.c(currentMessage);
                E1_2.b(currentMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070);
                composer.p(false);
            } else if ((DownloadOffer) this.$trackInfo.getValue() != null) {
                composer.X(-1606014456);
                composer.p(false);
            } else {
                composer.X(-1606104790);
                J0_2.a(0.0F, 0, 0, 31, 0L, 0L, composer, null);
                E1_2.b("Checking available media…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070);
                composer.p(false);
            }
            composer.X(-51805875);
            Object tracks = this.$tracks;
            // $tracks must be a Collection, since it is iterated here and cast to Collection below
            // for the isEmpty check.
            Iterator iterator = ((Iterable) tracks).iterator();
            int index = 0;
            V_2 empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // empty is assigned before the break so that it is definitely assigned after the
                // loop, where the language section reuses it as the sentinel.
                empty = N.l_2.a;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow, and that case ends in a throw
                // instead of building a button with a negative index.
                if (index < 0) {
                    p4.l_2.u();
                    throw null;
                }
                DownloadSource track = (DownloadSource) next;
                composer.X(1867064397);
                boolean indexChanged = composer.d(index);
                Object remembered = composer.N();
                f0_2 selectedIndex = this.$selectedIndex;
                // The select action is keyed by index: when composer.d(index) reports a change or
                // the slot is empty, a new SetIndexAction is made, so row 3's action writes 3 into
                // $selectedIndex.
                if (indexChanged || remembered == empty) {
                    remembered = new SetIndexAction(index, selectedIndex);
                    composer.h0(remembered);
                }
                A4.a onSelect = (A4.a) remembered;
                composer.p(false);
                // Each row's content is a TrackOptionContent given the same index and the shared
                // $selectedIndex, so the check mark follows the last tapped row.
                O0_2.e(onSelect, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), false, null, null, null, null, null,
                        null, V.f_2.b(982233455, new TrackOptionContent(index, track, selectedIndex), composer), composer, 805306416, 508);
                index = nextIndex;
            }
            composer.p(false);
            composer.X(-51793816);
            // The note about saved tracks appears only when at least one track is offered.
            if (!((Collection) tracks).isEmpty()) {
                E1_2.b("Available tracks are saved with the selected stream. Segmented downloads may restart after a source refresh.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                        131070);
            }
            composer.p(false);
            composer.X(-51788462);
            b0_2 languages = this.$languages;
            if (!((List) languages.getValue()).isEmpty()) {
                composer.X(-51786542);
                Object remembered = composer.N();
                b0_2 languageLabel = this.$languageLabel;
                // The reset action has no key, so it is created only when the slot holds the
                // sentinel. It captures the $languageLabel holder itself, not its current value.
                if (remembered == empty) {
                    remembered = new StateResetAction(languageLabel, 10);
                    composer.h0(remembered);
                }
                A4.a onReset = (A4.a) remembered;
                composer.p(false);
                O0_2.e(onReset, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), false, null, null, null, null, null,
                        null, V.f_2.b(-206408720, new UpdateButtonContent(languageLabel, 5), composer), composer, 805306422, 508);
                for (String language : (List<String>) languages.getValue()) {
                    composer.X(1867089429);
                    // Each language button's action is keyed by the language string through
                    // composer.f, so a new UiAction is made only when that check reports a change
                    // or the slot is empty.
                    boolean languageChanged = composer.f(language);
                    Object rememberedAction = composer.N();
                    if (languageChanged || rememberedAction == empty) {
                        rememberedAction = new UiAction(2, language, languageLabel);
                        composer.h0(rememberedAction);
                    }
                    A4.a onChoose = (A4.a) rememberedAction;
                    composer.p(false);
                    O0_2.e(onChoose, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), false, null, null, null, null, null,
                            null, V.f_2.b(-1475572924, new CardOrButtonContent(1, language, languageLabel), composer), composer, 805306416, 508);
                }
            }
            composer.p(false);
            DownloadOffer trackInfo = (DownloadOffer) this.$trackInfo.getValue();
            composer.X(-51770495);
            composer.p(false);
            composer.p(true);
        } else {
            composer.S();
        }
        return o4.r_2.a;
    }
}
