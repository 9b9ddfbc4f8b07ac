/*
 * Supplies the bodies of six composable content lambdas through one Action, with caseIndex
 * choosing the branch: settings rows, a profile button, an avatar picker with a name field, a
 * titled column, a padded headline column and a search row. Each branch reads its first argument
 * as the Composer and its second as a change mask, then either emits its UI or skips to the end of
 * its group. The three Object fields carry each branch's inputs, such as a Context, state holders,
 * strings or nested content lambdas, and what each field holds differs from case to case. Click
 * handlers are stored in composer slots, so they survive recomposition and are rebuilt only when
 * their keys change.
 */
package app.settings;

import app.account.screens.StateSetterAction;
import app.account.screens.StateUpdateHandler;

import android.content.Context;

import base.ScrollKt;
import base.Unit;

import composable.ComposableLambda;

import download.DispatchAction;
import download.ResourceSupplier;

import font.TextOverflow;

import functions.Action;
import functions.Action0;
import functions.ActionWithParam;

import graphics.ColorDefaults;
import graphics.SolidColor;

import app.home2.AppHelpers;
import app.home2.ComposeHelpers;

import app.household.HouseholdProfile;

import icons.PremiumIconCache;

import insets.PaddingValues;

import intrinsics.Intrinsics;

import java.util.Iterator;
import java.util.List;

import layout.Arrangement;
import layout.ArrangementSpacing;
import layout.BoxKt;
import layout.ButtonScope;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;

import material.Icon2;
import material.LocalTextTheme;
import material.MaterialTextKt;
import material.SubtitleTrack;
import material.TextFieldKt;
import material.TextTheme;

import measure.BoxMeasurePolicy;

import node.ComposeUiNodeKt;
import node.NodeFactory;
import node.Setter;

import app.player.ui.ByteUtils;
import app.player.ui.PlayerUtils;

import app.profile.DefaultProfileAvatar;
import app.profile.DefaultProfileAvatars;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.PathBuilder;
import runtime.ReadOnlyState;
import runtime.SelectionEffectKt;

import app.search.SearchController;
import search.SearchDefaults;

import strings.Strings;

import app.ui.support.UiSupport;

import text.TextStyle;

import theme.Palette;

import ui.Alignments;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import app.ui.player.PlayerUiUtils;

import app.update.SettingsActions;

import updater.UpdaterKt;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

/**
 * One class stands in for several lambdas by switching on caseIndex. Whoever builds an instance
 * must put the values of the expected types into first, second and third, because each branch
 * casts them without checking and a mismatch fails with ClassCastException.
 */
public final class SettingsLambdas implements Action {

    /**
     * Selects the branch in invoke: values 0 to 4 pick the matching case, and any other value
     * falls through to the search-row default.
     */
    public final int caseIndex;
    /**
     * Per-case input: the Context in case 0, a click action in case 1, an avatar whose kids flag
     * is read in case 2, a content lambda in case 3, padding values in case 4 and a search
     * controller in the default branch.
     */
    public final Object first;
    /**
     * Per-case input: a state holder in cases 0 and 2, a household profile in case 1, a subtitle
     * string in case 3, column content in case 4 and the field content action in the default
     * branch.
     */
    public final Object second;
    /**
     * Per-case input: a state holder in cases 0, 1, 2 and the default branch, and the title string
     * in cases 3 and 4.
     */
    public final Object third;

    /**
     * The MutableState parameter type only narrows what may be passed as third. The values are
     * stored in the same order they are given.
     */
    public SettingsLambdas(Object first, Object second, MutableState third, int index) {
        this.caseIndex = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes its parameters in the order first, third, second, so a caller's second argument lands
     * in third and its third argument lands in second. Keep that in mind when matching call sites
     * to the fields each case reads.
     */
    public SettingsLambdas(Object first, Object third, Object second, int index) {
        this.caseIndex = index;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Called with the Composer and the change mask, in that order. Every branch returns
     * Unit.INSTANCE, so any result the caller sees carries no information.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Declared outside the switch so case 0 can reuse the same Context for both the
        // cache-clearing and app-settings handlers.
        Context context;
        switch (this.caseIndex) {
            case 0:
                // Settings entries: clear cache, app information, diagnostics, app settings
                Composer composer = (Composer) p1;
                // The low two bits of the mask equal 2 when the caller reports nothing changed.
                // For example, p2 = 6 gives 6 & 3 = 2, so if the composer is also skipping, the
                // previous output is kept through skipToGroupEnd. With p2 = 1, 1 & 3 = 1, so the
                // rows are emitted again.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    ImageVector cached = ComposeHelpers.getDeleteOutlineIcon();
                    // The delete icon is built only once and kept in a static slot on
                    // ComposeHelpers. Later compositions reuse the stored ImageVector instead of
                    // running the path commands again.
                    if (cached == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor solidColor = new SolidColor(ColorDefaults.Black);
                        PathBuilder pathBuilder = new PathBuilder(4);
                        pathBuilder.moveTo(6.0f, 19.0f);
                        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.verticalLineTo(8.0f);
                        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(18.0f, 7.0f);
                        pathBuilder.lineTo(6.0f, 7.0f);
                        pathBuilder.horizontalLineTo(12.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(8.0f, 9.0f);
                        pathBuilder.verticalLineTo(8.0f);
                        pathBuilder.horizontalLineTo(10.0f);
                        pathBuilder.lineTo(8.0f, 19.0f);
                        pathBuilder.lineTo(8.0f, 9.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(15.5f, 4.0f);
                        pathBuilder.lineToRelative(-1.0f, -1.0f);
                        pathBuilder.verticalLineTo(-5.0f);
                        pathBuilder.lineToRelative(-1.0f, 1.0f);
                        pathBuilder.lineTo(5.0f, 4.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.lineTo(19.0f, 4.0f);
                        pathBuilder.close();
                        // Adds the finished path to the builder with the solid fill. build then
                        // freezes it into an ImageVector, and that vector is stored for reuse
                        // before being drawn.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor, null, 1.0f, 0, 2, 1.0f);
                        cached = builder.build();
                        ComposeHelpers.setDeleteOutlineIcon(cached);
                    }
                    // Every remembered value sits inside its own replaceable group with a fixed
                    // key. This keeps slot positions stable between compositions, so each
                    // rememberedValue call reads back the handler stored at the same place.
                    composer.startReplaceableGroup(-1407357154);
                    Context context2 = (Context) this.first;
                    boolean changed = composer.changedInstance(context2);
                    Object rememberedValue = composer.rememberedValue();
                    // Builds a new handler on first composition, when the slot holds the empty
                    // marker, or when a different Context instance arrives. Otherwise the stored
                    // handler is reused and its identity stays stable for the row it is passed to.
                    if (changed || rememberedValue == ComposerCompanion.empty) {
                        context = context2;
                        rememberedValue = new SettingsActions(context2, 3);
                        composer.updateRememberedValue(rememberedValue);
                    } else {
                        context = context2;
                    }
                    kotlin.jvm.functions.Function0 action0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.endGroup(false);
                    // Each settings row hands its icon, a title, a trailing label, the remembered
                    // action and the composer to b_2.d. The rows appear in the order the calls are
                    // made.
                    android.support.v4.media.session.b_2.d(cached, "Clear Media Cache", "Clear", action0, composer, 432);
                    ImageVector infoIcon = AppHelpers.getInfoIcon();
                    composer.startReplaceableGroup(-1407334224);
                    Object rememberedValue2 = composer.rememberedValue();
                    // This handler is keyed on nothing, so it is created once on the first pass
                    // and never rebuilt, even if a different state holder is later stored in
                    // third.
                    if (rememberedValue2 == ComposerCompanion.empty) {
                        rememberedValue2 = new StateSetterAction((MutableState) this.third, 25);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 action02 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    composer.endGroup(false);
                    // The trailing label here is a fixed string literal and is not read from any
                    // build setting.
                    android.support.v4.media.session.b_2.d(infoIcon, "App Information", "1.24.1-tv (26)", action02, composer, 3120);
                    ImageVector diagnosticsIcon = ByteUtils.createDiagnosticsIcon();
                    composer.startReplaceableGroup(-1407330217);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == ComposerCompanion.empty) {
                        rememberedValue3 = new StateSetterAction((MutableState) this.second, 26);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 action03 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    composer.endGroup(false);
                    android.support.v4.media.session.b_2.d(diagnosticsIcon, "Diagnostics", "View", action03, composer, 3504);
                    ImageVector devicesIcon = UiSupport.createDevicesIcon();
                    composer.startReplaceableGroup(-1407326051);
                    // Rebuilds the app-settings handler when either checked input reports a
                    // change. Only the Context comes from this instance; the other key is a
                    // singleton.
                    boolean changed2 = composer.changed(ColumnScope.INSTANCE) | composer.changedInstance(context);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed2 || rememberedValue4 == ComposerCompanion.empty) {
                        rememberedValue4 = new SettingsActions(context, 4);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function0 action04 = (kotlin.jvm.functions.Function0) rememberedValue4;
                    composer.endGroup(false);
                    android.support.v4.media.session.b_2.d(devicesIcon, "App Settings", "Open", action04, composer, 432);
                } else {
                    // The skip path emits nothing new, and the composer reuses what the previous
                    // pass produced for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Button whose click runs the action for the given household profile
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    composer2.startReplaceableGroup(-1406997621);
                    ActionWithParam actionWithParam = (ActionWithParam) this.first;
                    // The dispatch handler depends on both the click action and the profile.
                    // Checking both with a bitwise or makes a change to either one replace the
                    // remembered DispatchAction.
                    boolean changed3 = composer2.changed(actionWithParam);
                    HouseholdProfile householdProfile = (HouseholdProfile) this.second;
                    boolean changed4 = changed3 | composer2.changed(householdProfile);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed4 || rememberedValue5 == ComposerCompanion.empty) {
                        // Wraps the action, the profile and the state holder from third, so the
                        // button's click reaches the caller's action for this specific profile.
                        rememberedValue5 = new DispatchAction(actionWithParam, householdProfile, (MutableState) this.third, 7);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    kotlin.jvm.functions.Function0 action05 = (kotlin.jvm.functions.Function0) rememberedValue5;
                    composer2.endGroup(false);
                    // The button's inner content is the shared static ButtonContents.content
                    // lambda, so the label is not built per call.
                    SubtitleTrack.button(action05, null, false, null, null, null, null, null, null, ButtonContents.content, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Name field followed by a scrollable row of selectable avatars
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    ArrangementSpacing spacedBy = Arrangement.spacedBy(12);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The outer column spaces its children 12 units apart and centres them
                    // horizontally: the name field, the caption, the avatar row and the optional
                    // kids label.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignments.centerHorizontally, composer3, 6);
                    int i = composer3.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer3.currentCompositionLocalMap();
                    Modifier materialize = ComposedModifier.materialize(composer3, companion);
                    NodeFactory nodeFactory = ComposeUiNodeKt.Constructor;
                    // Layout nodes are emitted in a fixed order. startNode comes first, then a new
                    // node is created while the composer is inserting or the existing one is
                    // reused, then the measure policy, locals, key hash and modifier are set. The
                    // node stays open until the matching endGroup(true).
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Setter setter = ComposeUiNodeKt.SetMeasurePolicy;
                    SelectionEffectKt.set(setter, composer3, columnMeasurePolicy);
                    Setter setter2 = ComposeUiNodeKt.SetResolvedCompositionLocals;
                    SelectionEffectKt.set(setter2, composer3, currentCompositionLocalMap);
                    Setter setter3 = ComposeUiNodeKt.SetCompositeKeyHash;
                    // The key hash is written only when the node is new or the stored hash differs
                    // from the current compoundKeyHash, which avoids redundant writes on later
                    // passes.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), i)) {
                        UpdaterKt.init(i, composer3, i, setter3);
                    }
                    Setter setter4 = ComposeUiNodeKt.SetModifier;
                    SelectionEffectKt.set(setter4, composer3, materialize);
                    // The text field shows the current value of the name state. Edits go through a
                    // StateUpdateHandler built once for this holder, which writes back into the
                    // same state, so the field is controlled by that state.
                    MutableState mutableState = (MutableState) this.third;
                    String str = (String) mutableState.getValue();
                    composer3.startReplaceableGroup(443322051);
                    Object rememberedValue6 = composer3.rememberedValue();
                    EmptyMarker emptyMarker2 = ComposerCompanion.empty;
                    if (rememberedValue6 == emptyMarker2) {
                        rememberedValue6 = new StateUpdateHandler(mutableState, 19);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    ActionWithParam valueChangeHandler = (ActionWithParam) rememberedValue6;
                    composer3.endGroup(false);
                    TextFieldKt.OutlinedTextField(str, valueChangeHandler, null, false, false, null, TextStyles.body, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer3, 1572912, 12582912, 0, 8257468);
                    MaterialTextKt.Text("Choose an avatar", null, Palette.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer3.consume(LocalTextTheme.INSTANCE)).bodyLarge, composer3, 390, 0, 65530);
                    // The avatar row fills the full width and scrolls horizontally. Its scroll
                    // position is remembered across recompositions, so more avatars than fit on
                    // screen can be reached.
                    Modifier fillMaxWidth = ScrollKt.horizontalScroll(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), ScrollKt.rememberScrollState(composer3));
                    ArrangementSpacing spacedBy2 = Arrangement.spacedBy(10);
                    VerticalAlignment vertical = Alignments.centerVertically;
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy2, vertical, composer3, 6);
                    int i2 = composer3.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer3.currentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifier.materialize(composer3, fillMaxWidth);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    SelectionEffectKt.set(setter, composer3, rowMeasurePolicy);
                    SelectionEffectKt.set(setter2, composer3, currentCompositionLocalMap2);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), i2)) {
                        UpdaterKt.init(i2, composer3, i2, setter3);
                    }
                    SelectionEffectKt.set(setter4, composer3, materialize2);
                    composer3.startReplaceableGroup(-1476332094);
                    // Iterates the shared default avatar list in order, emitting one clickable
                    // column per avatar. An empty list leaves the row with no children.
                    Iterator it = ((List<DefaultProfileAvatar>) DefaultProfileAvatars.avatars).iterator();
                    while (it.hasNext()) {
                        DefaultProfileAvatar defaultProfileAvatar = (DefaultProfileAvatar) it.next();
                        // Every avatar pass opens a group with the same constant key. Handlers are
                        // therefore matched by position in the loop, and the changed check on the
                        // avatar replaces a handler whenever the avatar at that position differs.
                        composer3.startReplaceableGroup(1844735267);
                        boolean changed5 = composer3.changed(defaultProfileAvatar);
                        Object rememberedValue7 = composer3.rememberedValue();
                        MutableState selectedAvatarState = (MutableState) this.second;
                        // Builds a Dispatcher that binds this avatar to the selection state held
                        // in second, so clicking the avatar's column passes both to it.
                        if (changed5 || rememberedValue7 == emptyMarker2) {
                            rememberedValue7 = new Dispatcher(defaultProfileAvatar, selectedAvatarState, 1);
                            composer3.updateRememberedValue(rememberedValue7);
                        }
                        kotlin.jvm.functions.Function0 action06 = (kotlin.jvm.functions.Function0) rememberedValue7;
                        composer3.endGroup(false);
                        Modifier clickable = androidx.compose.foundation.a.f(companion, false, null, null, action06, 7);
                        ArrangementSpacing spacedBy3 = Arrangement.spacedBy(4);
                        HorizontalAlignment alignment = Alignments.verticalTop;
                        ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(spacedBy3, alignment, composer3, 54);
                        int i3 = composer3.compoundKeyHash;
                        CompositionLocalMap currentCompositionLocalMap3 = composer3.currentCompositionLocalMap();
                        Modifier materialize3 = ComposedModifier.materialize(composer3, clickable);
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        SelectionEffectKt.set(setter, composer3, columnMeasurePolicy2);
                        SelectionEffectKt.set(setter2, composer3, currentCompositionLocalMap3);
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), i3)) {
                            UpdaterKt.init(i3, composer3, i3, setter3);
                        }
                        SelectionEffectKt.set(setter4, composer3, materialize3);
                        String str2 = defaultProfileAvatar.label;
                        String str3 = (String) selectedAvatarState.getValue();
                        // An avatar is drawn as selected only when its id equals the value
                        // currently in the selection state. Because equals returns false for null,
                        // a null selection highlights none of them.
                        PlayerUtils.ProfileAvatar(str2, defaultProfileAvatar.assetPath, defaultProfileAvatar.kids, defaultProfileAvatar.id.equals(str3), null, 62, composer3, 196608);
                        MaterialTextKt.Text(defaultProfileAvatar.label, null, Palette.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer3.consume(LocalTextTheme.INSTANCE)).bodyMedium, composer3, 384, 0, 65530);
                        // Closes the node of this avatar's column. This must happen inside the
                        // loop, or the next avatar would be nested inside the previous one.
                        composer3.endGroup(true);
                    }
                    // The first call closes the loop's replaceable group, and the second closes
                    // the horizontal row node opened before the loop.
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                    composer3.startReplaceableGroup(443351503);
                    // The kids caption depends on the avatar in first, not on the selection state,
                    // so selecting another avatar does not toggle it.
                    if (((DefaultProfileAvatar) this.first).kids) {
                        MaterialTextKt.Text("Kids profile", null, Palette.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer3.consume(LocalTextTheme.INSTANCE)).bodyLarge, composer3, 390, 0, 65530);
                    }
                    composer3.endGroup(false);
                    // Closes the outer column node that was opened at the start of this case.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Title and subtitle column followed by the given content
                Composer composer4 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    // The outer column has 24 units of padding and 14 units of spacing. It holds
                    // an inner title block, a spacer and the caller's content, in that order.
                    Modifier padding = androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE, 24);
                    ArrangementSpacing spacedBy4 = Arrangement.spacedBy(14);
                    HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    ColumnMeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(spacedBy4, centerHorizontally, composer4, 6);
                    int i4 = composer4.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap4 = composer4.currentCompositionLocalMap();
                    Modifier materialize4 = ComposedModifier.materialize(composer4, padding);
                    NodeFactory nodeFactory2 = ComposeUiNodeKt.Constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    Setter setter5 = ComposeUiNodeKt.SetMeasurePolicy;
                    SelectionEffectKt.set(setter5, composer4, columnMeasurePolicy3);
                    Setter setter6 = ComposeUiNodeKt.SetResolvedCompositionLocals;
                    SelectionEffectKt.set(setter6, composer4, currentCompositionLocalMap4);
                    Setter setter7 = ComposeUiNodeKt.SetCompositeKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), i4)) {
                        UpdaterKt.init(i4, composer4, i4, setter7);
                    }
                    Setter setter8 = ComposeUiNodeKt.SetModifier;
                    SelectionEffectKt.set(setter8, composer4, materialize4);
                    // A tighter inner column with 4-unit spacing keeps the title and subtitle
                    // close together while the outer spacing separates them from the content
                    // below.
                    ColumnMeasurePolicy columnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(4), centerHorizontally, composer4, 6);
                    int i5 = composer4.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap5 = composer4.currentCompositionLocalMap();
                    ModifierCompanion companion5 = ModifierCompanion.INSTANCE;
                    Modifier materialize5 = ComposedModifier.materialize(composer4, companion5);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    SelectionEffectKt.set(setter5, composer4, columnMeasurePolicy4);
                    SelectionEffectKt.set(setter6, composer4, currentCompositionLocalMap5);
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), i5)) {
                        UpdaterKt.init(i5, composer4, i5, setter7);
                    }
                    SelectionEffectKt.set(setter8, composer4, materialize5);
                    TextStyle textStyle = ((TextTheme) composer4.consume(LocalTextTheme.INSTANCE)).titleLarge;
                    long j = Palette.onSurface;
                    // The title comes from third and is cut off with an ellipsis when it
                    // overflows. The subtitle from second is drawn in the primary colour with the
                    // label style.
                    MaterialTextKt.Text((String) this.third, null, j, 0L, null, TextOverflow.Ellipsis, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 196992, 0, 65498);
                    MaterialTextKt.Text((String) this.second, null, Palette.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer4.consume(LocalTextTheme.INSTANCE)).labelLarge, composer4, 384, 0, 65530);
                    // Closes the inner title column, so the spacer and the content become children
                    // of the outer column instead.
                    composer4.endGroup(true);
                    // With both column spacings added, the 4-unit spacer pushes the content
                    // further down from the title block.
                    SpacerKt.Spacer(composer4, androidx.compose.foundation.layout.c_2.e(companion5, 4));
                    ((ComposableLambda) this.first).invoke(composer4, 0);
                    // Closes the outer column after the caller's content has been emitted into it
                    // with a change mask of 0.
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Padded column with a headline and the given column content
                Composer composer5 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer5.isSkipping()) {
                    // Applies 12 units of padding first and then the caller's PaddingValues from
                    // first, so both insets add up around the column.
                    Modifier paddedModifier = ScrollKt.padding(androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE, 12), (PaddingValues) this.first);
                    ArrangementSpacing spacedBy5 = Arrangement.spacedBy(8);
                    ColumnMeasurePolicy columnMeasurePolicy5 = ColumnKt.columnMeasurePolicy(spacedBy5, Alignments.centerHorizontally, composer5, 6);
                    int i6 = composer5.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap6 = composer5.currentCompositionLocalMap();
                    Modifier materialize6 = ComposedModifier.materialize(composer5, paddedModifier);
                    NodeFactory nodeFactory3 = ComposeUiNodeKt.Constructor;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory3);
                    } else {
                        composer5.useNode();
                    }
                    SelectionEffectKt.set(ComposeUiNodeKt.SetMeasurePolicy, composer5, columnMeasurePolicy5);
                    SelectionEffectKt.set(ComposeUiNodeKt.SetResolvedCompositionLocals, composer5, currentCompositionLocalMap6);
                    Setter setter11 = ComposeUiNodeKt.SetCompositeKeyHash;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), i6)) {
                        UpdaterKt.init(i6, composer5, i6, setter11);
                    }
                    SelectionEffectKt.set(ComposeUiNodeKt.SetModifier, composer5, materialize6);
                    TextStyle textStyle2 = ((TextTheme) composer5.consume(LocalTextTheme.INSTANCE)).headlineSmall;
                    long j2 = ColorDefaults.defaultColor;
                    // The headline from third is drawn in the default colour and ellipsized. The
                    // spacer and the column content from second follow below it.
                    MaterialTextKt.Text((String) this.third, null, j2, 0L, null, TextOverflow.Ellipsis, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer5, 196992, 0, 65498);
                    SpacerKt.Spacer(composer5, androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 4));
                    ((ComposableLambda) this.second).invoke(ColumnScope.INSTANCE, composer5, 6);
                    // Closes the column opened in this case. The content lambda is invoked with
                    // ColumnScope and a mask of 6, so it lays out as a column child.
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Search row: icon, placeholder over the field content, and a trailing button once text is entered
                Composer composer6 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer6.isSkipping()) {
                    // The row spans the available width with 16 units of horizontal padding. It
                    // holds a leading 20-unit icon, a weighted box with the field, and an optional
                    // trailing button.
                    Modifier padding2 = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c_2.c, 16, 0.0f, 2);
                    VerticalAlignment vertical2 = Alignments.horizontalStart;
                    ArrangementSpacing spacedBy6 = Arrangement.spacedBy(10);
                    RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(spacedBy6, vertical2, composer6, 54);
                    int i8 = composer6.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap8 = composer6.currentCompositionLocalMap();
                    Modifier materialize8 = ComposedModifier.materialize(composer6, padding2);
                    NodeFactory nodeFactory4 = ComposeUiNodeKt.Constructor;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory4);
                    } else {
                        composer6.useNode();
                    }
                    Setter setter12 = ComposeUiNodeKt.SetMeasurePolicy;
                    SelectionEffectKt.set(setter12, composer6, rowMeasurePolicy2);
                    Setter setter13 = ComposeUiNodeKt.SetResolvedCompositionLocals;
                    SelectionEffectKt.set(setter13, composer6, currentCompositionLocalMap8);
                    Setter setter14 = ComposeUiNodeKt.SetCompositeKeyHash;
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), i8)) {
                        UpdaterKt.init(i8, composer6, i8, setter14);
                    }
                    Setter setter15 = ComposeUiNodeKt.SetModifier;
                    SelectionEffectKt.set(setter15, composer6, materialize8);
                    ImageVector search = PremiumIconCache.getPlayArrowIcon();
                    long background = Palette.background;
                    Icon2.Icon(search, null, androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, 20), background, composer6, 3504, 0);
                    // Weight 1 lets the box take all the width the icon and the trailing button
                    // leave over. Its children are stacked in the box's centre.
                    Modifier weight = ButtonScope.weight(1.0f);
                    BoxMeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.boxCenter, false);
                    int i9 = composer6.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap9 = composer6.currentCompositionLocalMap();
                    Modifier materialize9 = ComposedModifier.materialize(composer6, weight);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory4);
                    } else {
                        composer6.useNode();
                    }
                    SelectionEffectKt.set(setter12, composer6, rememberBoxMeasurePolicy);
                    SelectionEffectKt.set(setter13, composer6, currentCompositionLocalMap9);
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), i9)) {
                        UpdaterKt.init(i9, composer6, i9, setter14);
                    }
                    SelectionEffectKt.set(setter15, composer6, materialize9);
                    composer6.startReplaceableGroup(-126696319);
                    ReadOnlyState queryState = (MutableState) this.third;
                    // The placeholder is emitted only while the query string is empty. The field
                    // content is drawn after it in the same box, so both occupy the same space
                    // when the query is empty.
                    if (Strings.isEmpty((String) queryState.getValue())) {
                        // The hint colour is the default colour copied with alpha 0.65, so the
                        // placeholder appears dimmer than entered text.
                        long hintColor = ColorDefaults.copy(0.65f, ColorDefaults.defaultColor);
                        TextStyle hintStyle = ((TextTheme) composer6.consume(LocalTextTheme.INSTANCE)).labelLarge;
                        MaterialTextKt.Text("Search movies, shows\u2026", null, hintColor, PlayerUiUtils.packIntToLong(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, hintStyle, composer6, 3462, 3072, 57330);
                    }
                    // Closes the placeholder group before the field content is drawn. The caller's
                    // action from second is then invoked with a mask of 0 and emits its UI inside
                    // the box.
                    composer6.endGroup(false);
                    ((Action) this.second).invoke(composer6, 0);
                    // Closes the weighted box, so the trailing button that follows becomes a
                    // sibling in the row and does not overlap the field.
                    composer6.endGroup(true);
                    composer6.startReplaceableGroup(501832104);
                    // The query is read a second time here. Once it holds any text the trailing
                    // 24-unit icon button appears, and it disappears again when the text is
                    // cleared.
                    if (!Strings.isEmpty((String) queryState.getValue())) {
                        composer6.startReplaceableGroup(501833294);
                        SearchController searchController = (SearchController) this.first;
                        boolean changed7 = composer6.changedInstance(searchController);
                        Object rememberedValue8 = composer6.rememberedValue();
                        EmptyMarker emptyMarker3 = ComposerCompanion.empty;
                        if (changed7 || rememberedValue8 == emptyMarker3) {
                            // The click handler wraps the search controller from first and is
                            // rebuilt only when a different controller instance is passed in.
                            rememberedValue8 = new ResourceSupplier(5, searchController);
                            composer6.updateRememberedValue(rememberedValue8);
                        }
                        kotlin.jvm.functions.Function0 action07 = (kotlin.jvm.functions.Function0) rememberedValue8;
                        composer6.endGroup(false);
                        SubtitleTrack.iconButton(action07, androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, 24), false, null, null, SearchDefaults.defaultColors, composer6, 196656, 28);
                    }
                    // The first call closes the conditional button group, and the second closes
                    // the row node opened at the start of this branch.
                    composer6.endGroup(false);
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
