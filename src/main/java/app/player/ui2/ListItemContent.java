/*
 * Draws one episode card of a grid for the index it receives. It takes the EpisodeInfo at that
 * index, keeps a remembered focus flag, and marks the card as current when startIndex matches its
 * season and endIndex matches its episode. The card is a node holding a thumbnail box, with an
 * "E<number>" badge and an image, followed by an "E<number> · name" label. Styling depends on two
 * booleans: the remembered flag and the current-episode match. Each composer.X group opened here
 * is closed by a later composer.p(false), and each node start by composer.p(true), so these calls
 * must stay paired.
 */
package app.player.ui2;

import K.E1_2;
import K.J1_2;
import K.K1_2;

import androidx.compose.foundation.layout.FillElement;

import app.account.screens.StateUpdateHandler;
import app.model.EpisodeInfo;
import theme.AppColors;

import java.util.List;

public final class ListItemContent extends B4.l_2 implements A4.g_2 {
    public final List items;
    public final Integer startIndex;
    public final Integer endIndex;
    public final A4.c_2 onClick;
    public final N.b0_2 selected;
    public final String fallbackTitle;

    public ListItemContent(List items, Integer startIndex, Integer endIndex, A4.c_2 onClick, N.b0_2 selected, String fallbackTitle) {
        super(4);
        this.items = items;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onClick = onClick;
        this.selected = selected;
        this.fallbackTitle = fallbackTitle;
    }

    @Override
    public final Object f(Object gridScope, Object index, Object composerObj, Object changed) {
        v.d_2 itemScope = (v.d_2) gridScope;
        int i = ((Number) index).intValue();
        N.p_2 composer = (N.p_2) composerObj;
        int changedInt = ((Number) changed).intValue();
        int bitmask;

        // When the caller left the bits in 6 unset, the scope's bits become 4 or 2 from
        // composer.f. Likewise, the bits in 48 for the index become 32 or 16 from composer.d.
        if ((changedInt & 6) == 0) {
            bitmask = changedInt | (composer.f(itemScope) ? 4 : 2);
        } else {
            bitmask = changedInt;
        }

        if ((changedInt & 48) == 0) {
            bitmask |= composer.d(i) ? 32 : 16;
        }

        // 147 keeps bits 1, 2, 16 and 128, so the skip branch needs 2, 16 and 128 set and 1 clear.
        // For example, changed = 0 with both checks false gives 18, and 18 & 147 = 18, so the card
        // is emitted.
        if ((bitmask & 147) == 146 && composer.D()) {
            composer.S();
        } else {
            EpisodeInfo episode = (EpisodeInfo) this.items.get(i);

            composer.X(877551328);
            composer.X(-248787635);

            // Remembered focus flag of this card
            Object selectedNullable = composer.N();
            N.V_2 emptyMarker = N.l_2.a;
            // On the first pass composer.N() returns the empty marker, so a new false flag is
            // created and stored. Later passes get the stored flag back, so its value carries over
            // between passes.
            if (selectedNullable == emptyMarker) {
                selectedNullable = N.d_2.Q(Boolean.FALSE, N.V_2.o);
                composer.h0(selectedNullable);
            }
            N.b0_2 selectedState = (N.b0_2) selectedNullable;
            composer.p(false);

            boolean isSelected;
            int seasonNum = episode.seasonNumber;
            int episodeNum = episode.episodeNumber;

            // Example: startIndex 2 and endIndex 5 select only the S2E5 card. S2E6 and S3E5 stay
            // false, and a null startIndex or endIndex selects no card.
            if (this.startIndex != null) {
                int startIndexInt = this.startIndex.intValue();
                if (startIndexInt == seasonNum && this.endIndex != null) {
                    int endIndexInt = this.endIndex.intValue();
                    isSelected = (endIndexInt == episodeNum);
                } else {
                    isSelected = false;
                }
            } else {
                isSelected = false;
            }

            Z.n_2 mod = Z.n_2.a;
            Z.q_2 baseModifier = androidx.compose.foundation.layout.c_2.o(mod, 156);
            float cornerRadius = 8;
            Z.q_2 boxedBase = x3.a.r(baseModifier, A.e.a(cornerRadius));
            long borderColor;
            float borderAlpha;
            // A card whose flag is set gets accent at alpha 0.2 as background, and others get
            // g0.t_2.b at 0.3. Only the flag decides this, not the current-episode match.
            if ((Boolean) selectedState.getValue()) {
                borderColor = AppColors.accent;
                borderAlpha = 0.2F;
            } else {
                borderColor = g0.t_2.b;
                borderAlpha = 0.3F;
            }

            Z.q_2 backgroundModifier = androidx.compose.foundation.a.b(
                    boxedBase, g0.t_2.c(borderAlpha, borderColor), g0.K_2.a_2);

            long outlineColor;
            // Unlike the background, the outline turns accent for either the flag or the
            // current-episode match.
            if (!((Boolean) selectedState.getValue()).booleanValue() && !isSelected) {
                outlineColor = g0.t_2.g;
            } else {
                outlineColor = AppColors.accent;
            }

            Z.q_2 withBorder = o1.s.b(
                    backgroundModifier,
                    1,
                    outlineColor,
                    A.e.a(cornerRadius)
            );

            composer.X(-248771643);
            Object focusCallback = composer.N();
            // Created once and reused, since it only captures selectedState, which is itself
            // remembered.
            if (focusCallback == emptyMarker) {
                focusCallback = new StateUpdateHandler(selectedState, 10);
                composer.h0(focusCallback);
            }
            A4.c_2 onFocusChanged = (A4.c_2) focusCallback;
            composer.p(false);

            Z.q_2 withFocus = androidx.compose.ui.focus.a.b(withBorder, onFocusChanged);

            composer.X(-248769397);
            boolean needChange = composer.g(isSelected);
            A4.c_2 onClickPtr = this.onClick;
            needChange = needChange | composer.f(onClickPtr) | composer.f(episode);

            Object clickLambda = composer.N();
            // A new DismissAction is built when the checks on isSelected, onClick or the episode
            // report a change, or when nothing is stored yet. This replaces the stored lambda once
            // one of its captured values is reported changed.
            if (needChange || clickLambda == emptyMarker) {
                clickLambda = new DismissAction(isSelected, onClickPtr, episode, this.selected);
                composer.h0(clickLambda);
            }
            A4.a finalClick = (A4.a) clickLambda;
            composer.p(false);

            Z.q_2 clickableModifier = androidx.compose.foundation.a.f(withFocus, false, null, null, finalClick, 7);
            u.u_2 columnPolicy = u.s.a(u.j_2.c, Z.b_2.v, composer, 0);

            int oldIndex = composer.P;
            N.m0_2 currentComp = composer.m();
            Z.q_2 composedMod = Z.a.d(composer, clickableModifier);

            y0.i_2 nodeFactory = y0.j_2.b;
            // Node emission sequence: start the node, then create it with nodeFactory or reuse the
            // existing one depending on composer.O_3, then apply the policy, the composition, the
            // P-derived value and the modifier in that order.
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }

            y0.h_2 setPolicy = y0.j_2.f;
            N.d_2.Y(setPolicy, composer, columnPolicy);

            y0.h_2 setComposition = y0.j_2.e;
            N.d_2.Y(setComposition, composer, currentComp);

            y0.h_2 setResetsAttribute = y0.j_2.g;
            // The value read from composer.P is re-applied only when inserting or when the stored
            // value differs.
            if (composer.O_3 || !B4.k_2.a(composer.N(), oldIndex)) {
                m5.a.i(oldIndex, composer, oldIndex, setResetsAttribute);
            }

            y0.h_2 setModifier = y0.j_2.d;
            N.d_2.Y(setModifier, composer, composedMod);

            // Thumbnail box with the episode badge and image
            Z.q_2 aspectModifier = androidx.compose.foundation.layout.a.d(
                    androidx.compose.foundation.layout.c_2.c(mod, 1.0F), 1.7777778F);

            w0.H boxMeasurePolicy = u.o_2.e(Z.b_2.n, false);

            int oldIndexBox = composer.P;
            N.m0_2 currentCompBox = composer.m();
            Z.q_2 composedMod2 = Z.a.d(composer, aspectModifier);

            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }

            N.d_2.Y(setPolicy, composer, boxMeasurePolicy);
            N.d_2.Y(setComposition, composer, currentCompBox);

            if (composer.O_3 || !B4.k_2.a(composer.N(), oldIndexBox)) {
                m5.a.i(oldIndexBox, composer, oldIndexBox, setResetsAttribute);
            }

            N.d_2.Y(setModifier, composer, composedMod2);

            // For episode 5 the badge text is "E5".
            String episodeNumStr = "E" + episodeNum;
            long mutedColor = g0.t_2.d;
            E1_2.b(episodeNumStr, null, g0.t_2.c(0.6F, mutedColor), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 384, 0, 131066);

            // The image source tries stillPath, then imageUrl, then fallbackTitle.
            String imageUrl = episode.stillPath;
            if (imageUrl == null) {
                imageUrl = episode.imageUrl;
                if (imageUrl == null) {
                    // If fallbackTitle is also null, null is passed on as the image source.
                    imageUrl = this.fallbackTitle;
                }
            }

            w0.L_2 contentScale = w0.i_2.a;
            FillElement imageModifier = androidx.compose.foundation.layout.c_2.c;

            Y2.x_2.b(imageUrl, episode.name, imageModifier, contentScale, composer, 1573248, 4024);

            // Closes the thumbnail box node, so the label below becomes the next child of the
            // outer node.
            composer.p(true);

            // For episode 5 named Pilot the label is "E5 · Pilot".
            String displayLabel = "E" + episodeNum + " \u00b7 " + episode.name;

            long textColor = isSelected || ((Boolean) selectedState.getValue()).booleanValue()
                    ? AppColors.accent
                    : mutedColor;

            H0.I textStyle = ((J1_2) composer.k(K1_2.a)).l;
            E1_2.b(displayLabel, androidx.compose.foundation.layout.a.i(mod, cornerRadius), textColor, 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 48, 3120, 55288);
            // Closes the outer node; the following p(false) closes the group opened with
            // 877551328.
            composer.p(true);
            composer.p(false);
        }
        return o4.r_2.a;
    }
}
