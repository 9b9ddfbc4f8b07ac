/*
 * Draws one of three Compose UIs, chosen by kind and fixed by the constructor, using invoke's
 * composer and change-flags arguments. Kind 0 lays out a row with one tab per key in source,
 * colouring and marking the key equal to label. Kind 1 shows two boolean rows handled by
 * ToggleSettingHandler with the preferences and context, plus an audio-and-subtitles entry whose
 * icon is built once and cached. Kind 2 shows a button enabled only when four input checks pass.
 * Every kind caches its callbacks across calls and rebuilds them only when their tracked inputs
 * change.
 */
package app.account.screens;

import K.E1_2;
import K.O0_2;
import K.c0_2;
import N.U0_2;
import N.V_2;
import N.m0_2;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.session.b_2;
import androidx.compose.runtime.MutableState;
import download.DispatchAction;
import g0.S_2;
import app.tv.ui.HomeIcons;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import m0.G;
import app.settings.SubmitAction;
import app.settings.ToggleSettingHandler;
import theme.AppColors;
import u.e0_2;
import u.f0_2;
import u.g0_2;
import app.update.UpdateButtonContent;
import w0.H;

// kind 0 draws a tab row, kind 1 the playback settings rows, kind 2 a submit button.
public final class SettingsContent implements Function2 {
    /**
     * Selects the branch in invoke; the Object fields below are cast there to whatever the
     * matching constructor stored.
     */
    public final int kind;
    /**
     * Kind 0: the tab keys; kind 1: the SharedPreferences; kind 2: the A4.f_2 handed to
     * SubmitAction.
     */
    public final Object source;
    /**
     * Kinds 0 and 2: a String compared with the tab keys or with the flowState text; kind 1: a
     * MutableState holding the entry's subtitle text.
     */
    public final Object label;
    /**
     * Kind 0: the navigator given to each tab's DispatchAction; kinds 1 and 2: a MutableState
     * passed to StateSetterAction or SubmitAction.
     */
    public final Object settings;
    public final MutableState flowState;
    /**
     * Kind 0: tab label strings; kinds 1 and 2: a MutableState, either the second row's value or
     * the text checked by l0.
     */
    public final Object secondaryState;
    /**
     * Kind 0: tab icons, read by position; kind 1: the Context; kind 2: a MutableState checked by
     * b_2.b and passed to the button content.
     */
    public final Object data;

    /**
     * Kind 0: data and secondaryState are read with the same index as source, so each needs at
     * least as many entries as source, or get throws IndexOutOfBoundsException.
     */
    public SettingsContent(List list, String str, M2.C_2 authNavigator, MutableState mutableState, List list2, List list3) {
        this.kind = 0;
        this.source = list;
        this.label = str;
        this.settings = authNavigator;
        this.flowState = mutableState;
        this.data = list2;
        this.secondaryState = list3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // When composer.N() returns this marker, or a tracked input changed, the callback is built
        // and passed to h0; otherwise the returned object is reused as is.
        V_2 emptyMarker = N.l_2.a;
        switch (this.kind) {
            case 0:
                N.p_2 composer = (N.p_2) obj;
                // The branch calls composer.S() and emits nothing only when the low two flag bits
                // equal 2 and composer.D() is true. For example, flags 6 give 6 & 3 = 2 and defer
                // to D(), while flags 1 give 1 and always draw. Kinds 1 and 2 use the same test.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    Z.n_2 modifier = Z.n_2.a;
                    float rowHeight = 56;
                    f0_2 rowPolicy = e0_2.b(u.j_2.a, Z.b_2.s, composer, 0);
                    int keyHash = composer.P;
                    m0_2 rowLocalMap = composer.m();
                    Z.q_2 rowModifier = Z.a.d(composer, F0.j_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), rowHeight), false, z.a.k));
                    y0.i_2 nodeFactory = y0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    y0.h_2 setMeasurePolicy = y0.j_2.f;
                    N.d_2.Y(setMeasurePolicy, composer, rowPolicy);
                    y0.h_2 setLocalMap = y0.j_2.e;
                    N.d_2.Y(setLocalMap, composer, rowLocalMap);
                    y0.h_2 setKeyHash = y0.j_2.g;
                    // The key hash is passed to m5.a.i only when O_3 is set or N() returns
                    // something other than that hash; the box and column below repeat this step
                    // with their own hashes.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(keyHash))) {
                        m5.a.i(keyHash, composer, keyHash, setKeyHash);
                    }
                    y0.h_2 setModifier = y0.j_2.d;
                    N.d_2.Y(setModifier, composer, rowModifier);
                    // Every X call in this file is closed by a p(false) in the same block; this
                    // one is closed after the loop.
                    composer.X(-16504700);
                    int index = 0;
                    for (Object obj3 : (List) this.source) {
                        int nextIndex = index + 1;
                        // The index is counted by hand, so past Integer.MAX_VALUE tabs it would
                        // wrap negative; this check stops there with throwIndexOverflow.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) obj3;
                        // For example, with source [a, b] and label b, index 1 gets
                        // AppColors.accent and index 0 gets AppColors.muted; if no key equals
                        // label, every tab is muted.
                        boolean isSelected = ((String) this.label).equals(str);
                        long color = isSelected ? AppColors.accent : AppColors.muted;
                        Z.q_2 itemModifier = g0_2.a(1.0f).g(androidx.compose.foundation.layout.c_2.b);
                        F0.f_2 role = new F0.f_2(4);
                        composer.X(1988267761);
                        // The non-short-circuit | runs both f and h on every pass; only str and
                        // settings are checked, so a change to flowState alone does not cause a
                        // rebuild.
                        boolean changed = composer.f(str) | composer.h((M2.C_2) this.settings);
                        Object remembered = composer.N();
                        if (changed || remembered == emptyMarker) {
                            // flowState is cast to ParcelableSnapshotMutableState here, so a kind
                            // 0 instance built with another MutableState type fails with
                            // ClassCastException when the cache is rebuilt.
                            remembered = new DispatchAction(str, (M2.C_2) this.settings, (androidx.compose.runtime.ParcelableSnapshotMutableState) this.flowState);
                            composer.h0(remembered);
                        }
                        composer.p(false);
                        // The tab's modifier carries isSelected, the role and the cached
                        // DispatchAction for this key.
                        Z.q_2 selectableModifier = Z.a.b(itemModifier, new z.b_2(isSelected, true, role, (Function0) remembered, 0));
                        H boxPolicy = u.o_2.e(Z.b_2.n, false);
                        int boxKeyHash = composer.P;
                        m0_2 boxLocalMap = composer.m();
                        Z.q_2 boxModifier = Z.a.d(composer, selectableModifier);
                        y0.i_2 itemNodeFactory = y0.j_2.b;
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(itemNodeFactory);
                        } else {
                            composer.k0();
                        }
                        N.d_2.Y(setMeasurePolicy, composer, boxPolicy);
                        N.d_2.Y(setLocalMap, composer, boxLocalMap);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(boxKeyHash))) {
                            m5.a.i(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        N.d_2.Y(setModifier, composer, boxModifier);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        // Each tab nests a column inside a box: the column holds the icon, a
                        // spacer and the label, and the indicator added after it sits in the box
                        // beside the column.
                        u.u_2 columnPolicy = u.s.a(u.j_2.c, Z.b_2.w, composer, 48);
                        int columnKeyHash = composer.P;
                        m0_2 columnLocalMap = composer.m();
                        Z.q_2 columnModifier = Z.a.d(composer, modifier);
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(itemNodeFactory);
                        } else {
                            composer.k0();
                        }
                        N.d_2.Y(setMeasurePolicy, composer, columnPolicy);
                        N.d_2.Y(setLocalMap, composer, columnLocalMap);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(columnKeyHash))) {
                            m5.a.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        N.d_2.Y(setModifier, composer, columnModifier);
                        // The first tab shows its own icon while selected.
                        m0.f_2 imageVector = (index == 0 && isSelected) ? (m0.f_2) HomeIcons.homeSelectedIcon.getValue() : (m0.f_2) ((List) this.data).get(index);
                        c0_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.k(modifier, 22), color, composer, 432, 0);
                        float smallSize = 2;
                        u.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, smallSize));
                        // The label comes from secondaryState at the tab's index and is drawn in
                        // the same colour as the icon.
                        E1_2.b((String) ((List) this.secondaryState).get(index), null, color, q0.c_2.V(10), null, null, null, 0L, null, null, q0.c_2.V(12), 1, false, 1, 0, null, null, composer, 3072, 3510, 115698);
                        // Every b0 in this branch is closed by a p(true): this one ends the
                        // column, the one after the indicator ends the box, and the one after the
                        // loop ends the row.
                        composer.p(true);
                        // The indicator's colour follows isSelected like the icon's, but when the
                        // tab is not selected it uses g0.t_2.g instead of AppColors.muted.
                        u.o_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a.m(boxScope.a(modifier, Z.b_2.q), 0.0f, 0.0f, 0.0f, 4, 7), 24), smallSize), isSelected ? AppColors.accent : g0.t_2.g, A.e.a(smallSize)), composer, 0);
                        composer.p(true);
                        index = nextIndex;
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            case 1:
                N.p_2 composer2 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // The first row reads flowState and the second reads secondaryState; each has
                    // its own cached ToggleSettingHandler, told apart by its last argument, 0 or
                    // 1.
                    m0.f_2 autoPlayIcon = I4.n_2.A();
                    boolean booleanValue = ((Boolean) this.flowState.getValue()).booleanValue();
                    composer2.X(-1407402730);
                    // Both handlers are rebuilt only when the preferences or context object
                    // changes; the state each one writes to is not checked.
                    boolean changed2 = composer2.h((SharedPreferences) this.source) | composer2.h((Context) this.data);
                    Object remembered2 = composer2.N();
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new ToggleSettingHandler((SharedPreferences) this.source, (Context) this.data, this.flowState, 0);
                        composer2.h0(remembered2);
                    }
                    composer2.p(false);
                    b_2.f(autoPlayIcon, "Auto-play Next Episode", "Automatically load next TV episode", booleanValue, (Function1) remembered2, composer2, 432);
                    m0.f_2 accelerationIcon = b5.l_2.F();
                    MutableState mutableState = (MutableState) this.secondaryState;
                    boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
                    composer2.X(-1407384128);
                    boolean changed3 = composer2.h((SharedPreferences) this.source) | composer2.h((Context) this.data);
                    Object remembered3 = composer2.N();
                    if (changed3 || remembered3 == emptyMarker) {
                        remembered3 = new ToggleSettingHandler((SharedPreferences) this.source, (Context) this.data, mutableState, 1);
                        composer2.h0(remembered3);
                    }
                    composer2.p(false);
                    b_2.f(accelerationIcon, "Hardware Acceleration", "Prefer the device-optimized video surface", booleanValue2, (Function1) remembered3, composer2, 432);
                    m0.f_2 imageVector2 = D4.a.c;
                    // D4.a.c caches the built icon in a class field, so the path below runs only
                    // on a pass that finds it null, and later passes reuse the result.
                    if (imageVector2 == null) {
                        m0.e imageVectorBuilder = new m0.e("Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = G.a;
                        S_2 solidColor = new S_2(g0.t_2.b);
                        U0_2 pathBuilder = new U0_2(4);
                        pathBuilder.r(11.99f, 2.0f);
                        pathBuilder.k(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.u(4.47f, 10.0f, 9.99f, 10.0f);
                        pathBuilder.k(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        pathBuilder.t(17.52f, 2.0f, 11.99f, 2.0f);
                        pathBuilder.j();
                        pathBuilder.r(18.92f, 8.0f);
                        pathBuilder.o(-2.95f);
                        pathBuilder.l(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f);
                        pathBuilder.l(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f);
                        pathBuilder.j();
                        pathBuilder.r(12.0f, 4.04f);
                        pathBuilder.l(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f);
                        pathBuilder.o(-3.82f);
                        pathBuilder.l(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f);
                        pathBuilder.j();
                        pathBuilder.r(4.26f, 14.0f);
                        pathBuilder.k(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f);
                        pathBuilder.u(0.1f, -1.36f, 0.26f, -2.0f);
                        pathBuilder.o(3.38f);
                        pathBuilder.l(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f);
                        pathBuilder.l(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f);
                        pathBuilder.p(4.26f, 14.0f);
                        pathBuilder.j();
                        pathBuilder.r(5.08f, 16.0f);
                        pathBuilder.o(2.95f);
                        pathBuilder.l(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f);
                        pathBuilder.l(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f);
                        pathBuilder.j();
                        pathBuilder.r(8.03f, 8.0f);
                        pathBuilder.p(5.08f, 8.0f);
                        pathBuilder.l(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f);
                        pathBuilder.k(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f);
                        pathBuilder.j();
                        pathBuilder.r(12.0f, 19.96f);
                        pathBuilder.l(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f);
                        pathBuilder.o(3.82f);
                        pathBuilder.l(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f);
                        pathBuilder.j();
                        pathBuilder.r(14.34f, 14.0f);
                        pathBuilder.p(9.66f, 14.0f);
                        pathBuilder.l(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f);
                        pathBuilder.l(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f);
                        pathBuilder.o(4.68f);
                        pathBuilder.l(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f);
                        pathBuilder.l(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f);
                        pathBuilder.j();
                        pathBuilder.r(14.59f, 19.56f);
                        pathBuilder.l(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f);
                        pathBuilder.o(2.95f);
                        pathBuilder.l(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f);
                        pathBuilder.j();
                        pathBuilder.r(16.36f, 14.0f);
                        pathBuilder.l(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f);
                        pathBuilder.l(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f);
                        pathBuilder.o(3.38f);
                        pathBuilder.l(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f);
                        pathBuilder.u(-0.1f, 1.36f, -0.26f, 2.0f);
                        pathBuilder.o(-3.38f);
                        pathBuilder.j();
                        m0.e.a(imageVectorBuilder, pathBuilder.j, solidColor, null, 1.0f, 0, 2, 1.0f);
                        m0.f_2 built = imageVectorBuilder.b();
                        D4.a.c = built;
                        imageVector2 = built;
                    }
                    // The entry's subtitle is the current text of the label state, read again on
                    // each pass.
                    String str2 = (String) ((MutableState) this.label).getValue();
                    composer2.X(-1407368143);
                    Object remembered4 = composer2.N();
                    // This callback tracks no inputs, so it is built once on the first pass, and
                    // the settings state captured then is reused afterwards.
                    if (remembered4 == emptyMarker) {
                        remembered4 = new StateSetterAction((MutableState) this.settings, 24);
                        composer2.h0(remembered4);
                    }
                    composer2.p(false);
                    b_2.d(imageVector2, "Audio & Subtitles", str2, (Function0) remembered4, composer2, 3120);
                } else {
                    composer2.S();
                }
                return unit;
            default:
                N.p_2 composer3 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    MutableState mutableState2 = this.flowState;
                    // The && chain short-circuits, so later checks are skipped once one fails:
                    // b_2.b on data must be false, c0 must accept the flowState text with '@',
                    // that text must differ from label, and l0 must reject the secondaryState
                    // text. For example, flowState text equal to label disables the button
                    // whatever the other states hold.
                    boolean canSubmit = !b_2.b((MutableState) this.data)
                            && J4.j_2.c0((String) mutableState2.getValue(), '@')
                            && !Intrinsics.areEqual((String) mutableState2.getValue(), (String) this.label)
                            && !J4.j_2.l0((String) ((MutableState) this.secondaryState).getValue());
                    composer3.X(-2119499941);
                    // Only the A4.f_2 and flowState are checked; data, settings and secondaryState
                    // are captured when SubmitAction is built and are not compared later.
                    boolean changed4 = composer3.f((A4.f_2) this.source) | composer3.f(mutableState2);
                    Object remembered5 = composer3.N();
                    if (changed4 || remembered5 == emptyMarker) {
                        remembered5 = new SubmitAction((A4.f_2) this.source, (MutableState) this.data, (MutableState) this.settings, mutableState2, (MutableState) this.secondaryState, 0);
                        composer3.h0(remembered5);
                    }
                    composer3.p(false);
                    // canSubmit is the third argument and is recomputed on every pass, while the
                    // callback itself stays cached; the button content reads data through
                    // UpdateButtonContent.
                    O0_2.f((Function0) remembered5, null, canSubmit, null, null, null, null, null, null, V.f_2.b(1611362112, new UpdateButtonContent((MutableState) this.data, 2), composer3), composer3, 805306368, 506);
                } else {
                    composer3.S();
                }
                return unit;
        }
    }

    /**
     * Kind 2: label is a plain String compared with the flowState text, while the four
     * MutableStates feed the checks and SubmitAction.
     */
    public SettingsContent(String str, A4.f_2 contentFunction2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 2;
        this.label = str;
        this.source = contentFunction2;
        this.flowState = mutableState;
        this.data = mutableState2;
        this.secondaryState = mutableState3;
        this.settings = mutableState4;
    }

    /**
     * Kind 1: flowState and secondaryState must hold Booleans and label must hold a String, since
     * invoke casts their values.
     */
    public SettingsContent(SharedPreferences sharedPreferences, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 1;
        this.source = sharedPreferences;
        this.data = context;
        this.flowState = mutableState;
        this.secondaryState = mutableState2;
        this.label = mutableState3;
        this.settings = mutableState4;
    }
}
