/*
 * Three composable detail pieces follow one pattern. Each folds the caller's flag word into
 * per-parameter change bits and remembers state keyed on the item's identity. It then remembers a
 * loader built from the repository and those states, passes it to an N.d_2 call with the key, and
 * renders from the state values. showDetailSheet opens a dialog for a cast member,
 * showRelatedSection lists related titles or a status line, and showGenreLine prints certification
 * and genre names. Each ends by storing a restart object that captures its arguments and original
 * flags.
 */
package app.browse;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import K.O0_2;

import N.V_2;
import N.b0_2;
import N.m0_2;
import N.q0_2;

import app.home2.ComposeHelpers;

import app.catalog.SearchRepository;

import details.DetailsRestartLambda;
import app.browse.LoadWithSuccessFlag;
import app.settings.ProfileScreen;

import dialogs.DismissButtonContent;

import app.model.CastMember;
import app.model.CatalogItem;
import app.model.MediaKind;

import screens.ScreenRestartLambda;

import theme.AppColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class DetailScreens {
    // Genre id to display name.
    public static final Object GENRES = p4.x_2.g(new o4.i_2(28, "Action"), new o4.i_2(12, "Adventure"), new o4.i_2(16, "Animation"), new o4.i_2(35, "Comedy"), new o4.i_2(80, "Crime"), new o4.i_2(99, "Documentary"), new o4.i_2(18, "Drama"), new o4.i_2(10751, "Family"), new o4.i_2(14, "Fantasy"), new o4.i_2(36, "History"), new o4.i_2(27, "Horror"), new o4.i_2(10402, "Music"), new o4.i_2(9648, "Mystery"), new o4.i_2(10749, "Romance"), new o4.i_2(878, "Sci-Fi"), new o4.i_2(10770, "TV Movie"), new o4.i_2(53, "Thriller"), new o4.i_2(10752, "War"), new o4.i_2(37, "Western"), new o4.i_2(10759, "Action & Adventure"), new o4.i_2(10762, "Kids"), new o4.i_2(10763, "News"), new o4.i_2(10764, "Reality"), new o4.i_2(10765, "Sci-Fi & Fantasy"), new o4.i_2(10766, "Soap"), new o4.i_2(10767, "Talk"), new o4.i_2(10768, "War & Politics"));

    /**
     * The caller's i holds change bits for the five parameters in 3-bit groups starting at bit 1
     * (6, 48, 384, 3072, 24576); any group the caller left zero is filled in here.
     */
    public static final void showDetailSheet(CastMember castMember, SearchRepository repository, A4.a onDismiss, A4.c_2 onSelect, CatalogItem catalogItem, N.p_2 composer, int i) {
        int i5;
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.Z(1268592305);
        if ((i & 6) == 0) {
            // With i = 0 and a castMember the composer reports as changed, i5 becomes 4; unchanged
            // gives 2.
            i5 = (composer.f(castMember) ? 4 : 2) | i;
        } else {
            i5 = i;
        }
        int i6 = i & 48;
        V_2 emptyMarker = V_2.o;
        V_2 emptyMarker2 = N.l_2.a;
        if (i6 == 0) {
            // Bit 64 of i chooses the comparison used for repository: composer.f when clear,
            // composer.h when set. Changed yields 32, unchanged 16.
            i5 |= ((i & 64) == 0 ? composer.f(repository) : composer.h(repository)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i5 |= composer.h(onDismiss) ? 256 : 128;
        }
        boolean z = (i & 3072) == 0;
        // When the caller already set bits in 3072, the onSelect group adds nothing; otherwise it
        // adds 2048 or 1024.
        int i7 = i5 | (z ? composer.h(onSelect) ? 2048 : 1024 : 0);
        if ((i & 24576) == 0) {
            i7 |= composer.h(catalogItem) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bit of all five groups. The mask 9363
        // also tests bit 1, so the body is skipped only when every parameter reports unchanged,
        // bit 1 is clear and composer.D() is true.
        if ((i7 & 9363) != 9362 || !composer.D()) {
            composer.X(1041936849);
            // The cast id keys all three remembered states. Each is replaced only when composer.d
            // reports a change for it or its slot still holds the N.l_2.a marker, so another cast
            // member resets them to their starting values.
            int i8 = castMember.id;
            boolean zD = composer.d(i8);
            Object objN = composer.N();
            if (zD || objN == emptyMarker2) {
                objN = (b0_2) N.d_2.Q(p4.s.j, emptyMarker);
                composer.h0(objN);
            }
            b0_2 mutableState = (b0_2) objN;
            composer.p(false);
            composer.X(1041939671);
            boolean zD2 = composer.d(i8);
            Object objN2 = composer.N();
            if (zD2 || objN2 == emptyMarker2) {
                // Starts TRUE, while the next state starts FALSE. Both go to LoadWithErrorFlag and
                // ProfileScreen in this order, so swapping them swaps their roles.
                objN2 = (b0_2) N.d_2.Q(Boolean.TRUE, emptyMarker);
                composer.h0(objN2);
            }
            b0_2 mutableState2 = (b0_2) objN2;
            composer.p(false);
            composer.X(1041941656);
            boolean zD3 = composer.d(i8);
            Object objN3 = composer.N();
            if (zD3 || objN3 == emptyMarker2) {
                objN3 = (b0_2) N.d_2.Q(Boolean.FALSE, emptyMarker);
                composer.h0(objN3);
            }
            b0_2 mutableState3 = (b0_2) objN3;
            composer.p(false);
            composer.X(1041944229);
            // Unlike the states, the loader is rebuilt when any input changes, including
            // repository and catalogItem. The tests (i7 & 112) == 32 and (i7 & 14) == 4 reuse the
            // flags computed above, and bit 64 forces a fresh repository comparison.
            boolean changed = composer.f(mutableState) | ((i7 & 112) == 32 || ((i7 & 64) != 0 && composer.h(repository))) | (i7 & 14) == 4 | composer.h(catalogItem) | composer.f(mutableState3) | composer.f(mutableState2);
            Object objN4 = composer.N();
            if (changed || objN4 == emptyMarker2) {
                objN4 = new LoadWithErrorFlag(repository, castMember, catalogItem, mutableState, mutableState3, mutableState2, null);
                composer.h0(objN4);
            }
            A4.e e = (A4.e) objN4;
            composer.p(false);
            // The loader goes in with the cast id, the same key the three states use.
            N.d_2.e(e, composer, i8);
            // ((i7 >> 6) & 14) moves the onDismiss group into the first slot: a changed onDismiss
            // sets 256, which becomes 4 after the shift and mask.
            O0_2.a(onDismiss, V.f_2.b(-2039657111, new DismissButtonContent(onDismiss, 2), composer), null, null, null, V.f_2.b(-1022099483, new LoadWithSuccessFlag(3, castMember), composer), V.f_2.b(-767710076, new ProfileScreen(mutableState, mutableState2, mutableState3, onDismiss, onSelect), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((i7 >> 6) & 14) | 1769520, 0, 16284);
        } else {
            composer.S();
        }
        // composer.v() may return null, and then no restart object is stored. MediaItemContent
        // receives the original i, not i7, so a rerun recomputes the flags from the caller's
        // value.
        q0_2 scopeV = composer.v();
        if (scopeV != null) {
            scopeV.d = new MediaItemContent(castMember, repository, onDismiss, onSelect, catalogItem, i);
        }
    }

    /**
     * Uses the same flag scheme as showDetailSheet, with three parameters. Here the states are
     * keyed on both catalogItem.id and catalogItem.kind, so the same id with another kind counts
     * as a different title.
     */
    public static final void showRelatedSection(CatalogItem catalogItem, SearchRepository repository, A4.c_2 onSelect, N.p_2 composer, int i) {
        int i5;
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.Z(1047793656);
        if ((i & 6) == 0) {
            i5 = i | (composer.h(catalogItem) ? 4 : 2);
        } else {
            i5 = i;
        }
        if ((i & 48) == 0) {
            i5 |= ((i & 64) == 0 ? composer.f(repository) : composer.h(repository)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i5 |= composer.h(onSelect) ? 256 : 128;
        }
        // 147 is the unchanged bits 2 + 16 + 128 plus bit 1, matching the three parameter groups.
        if ((i5 & 147) != 146 || !composer.D()) {
            composer.X(-440725335);
            int i6 = catalogItem.id;
            MediaKind mediaKind = catalogItem.kind;
            boolean zD = composer.d(i6) | composer.f(mediaKind);
            Object objN = composer.N();
            V_2 emptyMarker = V_2.o;
            V_2 emptyMarker2 = N.l_2.a;
            if (zD || objN == emptyMarker2) {
                objN = (b0_2) N.d_2.Q(p4.s.j, emptyMarker);
                composer.h0(objN);
            }
            b0_2 mutableState = (b0_2) objN;
            composer.p(false);
            composer.X(-440722193);
            boolean zD2 = composer.d(i6) | composer.f(mediaKind);
            Object objN2 = composer.N();
            if (zD2 || objN2 == emptyMarker2) {
                // Starting true makes the empty-list branch show the loading text on the first
                // frame, before any result arrives.
                objN2 = (b0_2) N.d_2.Q(Boolean.TRUE, emptyMarker);
                composer.h0(objN2);
            }
            b0_2 mutableState2 = (b0_2) objN2;
            composer.p(false);
            composer.X(-440719888);
            boolean zD3 = composer.d(i6) | composer.f(mediaKind);
            Object objN3 = composer.N();
            if (zD3 || objN3 == emptyMarker2) {
                objN3 = (b0_2) N.d_2.Q(Boolean.FALSE, emptyMarker);
                composer.h0(objN3);
            }
            b0_2 mutableState3 = (b0_2) objN3;
            composer.p(false);
            composer.X(-440716711);
            Object objN4 = composer.N();
            if ((composer.f(mutableState) | ((i5 & 112) == 32 || ((i5 & 64) != 0 && composer.h(repository))) | composer.h(catalogItem) | composer.f(mutableState3) | composer.f(mutableState2)) || objN4 == emptyMarker2) {
                // FetchRequestState gets the list state, then the false-initialized state, then
                // the true-initialized one. The status branch below reads mutableState2 as loading
                // and mutableState3 as error.
                objN4 = new FetchRequestState(repository, catalogItem, mutableState, mutableState3, mutableState2, null);
                composer.h0(objN4);
            }
            A4.e e = (A4.e) objN4;
            composer.p(false);
            N.d_2.g(i6, mediaKind, e, composer);
            // A non-empty list goes to ComposeHelpers.mediaRow. (i5 & 896) keeps onSelect's bits
            // at the same position for mediaRow's third parameter.
            if (!((List) mutableState.getValue()).isEmpty()) {
                composer.X(-440708757);
                ComposeHelpers.mediaRow("Related movies & shows", (List) mutableState.getValue(), onSelect, null, composer, (i5 & 896) | 6, 8);
                composer.p(false);
            } else {
                composer.X(-440705623);
                // With an empty list, a column padded by 20 holds a heading and one status line
                // instead.
                Z.q_2 modifier = androidx.compose.foundation.layout.a.i(Z.n_2.a, 20);
                u.u_2 columnPolicy = u.s.a(u.j_2.c, Z.b_2.v, composer, 0);
                int id = composer.P;
                m0_2 localMap = composer.m();
                Z.q_2 materializedModifier = Z.a.d(composer, modifier);
                y0.i_2 nodeFactory = y0.j_2.b;
                // The order of node steps matters. The node is started, then created or reused
                // depending on composer.O_3. Policy, locals, composite hash and modifier are set,
                // and the two composer.p calls at the end close it; both texts must stay between
                // them.
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                N.d_2.Y(y0.j_2.f, composer, columnPolicy);
                N.d_2.Y(y0.j_2.e, composer, localMap);
                y0.h_2 setCompositeHash = y0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(id))) {
                    m5.a.i(id, composer, id, setCompositeHash);
                }
                N.d_2.Y(y0.j_2.d, composer, materializedModifier);
                E1_2.b("Related movies & shows", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(K1_2.a)).h, composer, 390, 0, 65530);
                String status;
                // Loading wins over error: with both flags true the text is still the loading
                // message. Loading false with error true gives the failure text, and both false
                // gives the empty text.
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    status = "Loading related titles…";
                } else {
                    status = ((Boolean) mutableState3.getValue()).booleanValue() ? "Could not load related titles." : "No related titles available.";
                }
                E1_2.b(status, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        q0_2 scopeV = composer.v();
        if (scopeV != null) {
            scopeV.d = new ScreenRestartLambda(catalogItem, repository, onSelect, i, 8);
        }
    }

    /**
     * Prints one secondary-colored line: the certification, then the genre names of the item held
     * in state. That state starts as initial, is keyed on id and kind, and is handed to
     * CatalogDetailsLoader with initial and repository.
     */
    public static final void showGenreLine(CatalogItem initial, SearchRepository repository, N.p_2 composer, int i) {
        int i5;
        Intrinsics.checkNotNullParameter(repository, "repository");
        composer.Z(316225156);
        if ((i & 6) == 0) {
            i5 = i | (composer.h(initial) ? 4 : 2);
        } else {
            i5 = i;
        }
        if ((i & 48) == 0) {
            i5 |= ((i & 64) == 0 ? composer.f(repository) : composer.h(repository)) ? 32 : 16;
        }
        // 19 is 2 + 16 + 1: both parameters unchanged and bit 1 clear.
        if ((i5 & 19) != 18 || !composer.D()) {
            composer.X(380640720);
            int i6 = initial.id;
            MediaKind mediaKind = initial.kind;
            boolean zD = composer.d(i6) | composer.f(mediaKind);
            Object objN = composer.N();
            V_2 emptyMarker = V_2.o;
            V_2 emptyMarker2 = N.l_2.a;
            if (zD || objN == emptyMarker2) {
                objN = (b0_2) N.d_2.Q(initial, emptyMarker);
                composer.h0(objN);
            }
            b0_2 mutableState = (b0_2) objN;
            composer.p(false);
            composer.X(380643875);
            boolean changed = composer.f(mutableState) | (((i5 & 112) == 32 || ((i5 & 64) != 0 && composer.h(repository))) | composer.h(initial));
            Object objN2 = composer.N();
            if (changed || objN2 == emptyMarker2) {
                objN2 = new CatalogDetailsLoader(mutableState, initial, repository, null);
                composer.h0(objN2);
            }
            A4.e e = (A4.e) objN2;
            composer.p(false);
            N.d_2.g(i6, mediaKind, e, composer);
            String str = ((CatalogItem) mutableState.getValue()).certification;
            // A null certification, or one for which J4.j_2.l0 returns true, becomes null so it
            // adds nothing to listI.
            if (str == null || J4.j_2.l0(str)) {
                str = null;
            }
            List listI = str != null ? o1.s.i(str) : p4.s.j;
            Iterable iterable = ((CatalogItem) mutableState.getValue()).genreIds;
            ArrayList arrayList = new ArrayList();
            Iterator it = ((Iterable) iterable).iterator();
            while (it.hasNext()) {
                // Ids missing from GENRES are dropped: genreIds [28, 5] gives ["Action"], since 5
                // is not a key. The id is boxed to Integer, matching the map's Integer keys.
                String str2 = (String) ((Map) GENRES).get(((Number) it.next()).intValue());
                if (str2 != null) {
                    arrayList.add(str2);
                }
            }
            List listP = p4.k_2.P(listI, arrayList);
            // When no certification and no known genre remain, no text is emitted at all.
            if (!listP.isEmpty()) {
                // Parts are joined with a middle dot between spaces, so a certification and two
                // genres give three parts separated by " · ".
                E1_2.b(p4.k_2.L(listP, " · ", null, null, null, 62), null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(K1_2.a)).l, composer, 384, 0, 65530);
            }
        } else {
            composer.S();
        }
        q0_2 scopeV = composer.v();
        if (scopeV != null) {
            scopeV.d = new DetailsRestartLambda(i, 3, initial, repository);
        }
    }
}
