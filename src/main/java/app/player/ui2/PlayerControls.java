/*
 * Renders on-screen video player controls as one composable function object whose mode field picks
 * between two bodies. Any mode other than 0 draws a full-size box painted with a three-stop
 * gradient. Inside it, a second box takes as content a fresh copy of this object with mode 0 and
 * the same fields. Mode 0 reads the available width and builds a top bar with a back button, the
 * title, an optional season and episode label and a lock toggle. While the lock state is false, it
 * also adds a center seek and play row and a bottom column with a time label, a slider and two
 * further composable lambdas. Every node and group call must stay paired in the order shown, since
 * each startReusableNode or startReplaceGroup is closed by a matching endGroup.
 */
package app.player.ui2;

import app.action.Action0;
import app.action.ActionWithParam;
import app.action.ContentFunction3;
import app.compose.graphics.ColorDefaults;
import app.compose.graphics.SolidColor;
import app.compose.graphics.brush.Brushes;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerHelper;
import app.compose.runtime.CompositionContext;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.ErrorState;
import app.compose.runtime.FloatState;
import app.compose.runtime.MutableState;
import app.compose.runtime.PathBuilder;
import app.compose.runtime.SelectionEffectKt;
import app.compose.runtime.helpers.ComposerHelpers;
import app.compose.runtime.internal.ComposableLambda;
import app.compose.runtime.internal.ComposableLambdaKt;
import app.compose.text.font.FontWeight;
import app.compose.ui.Alignments;
import app.compose.ui.BiasAlignment;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierElement;
import app.compose.ui.ModifierKt;
import app.compose.ui.VerticalAlignment;
import app.compose.ui.graphics.vector.ImageVector;
import app.compose.ui.graphics.vector.ImageVectorBuilder;
import app.compose.ui.layout.Arrangement;
import app.compose.ui.layout.BoxKt;
import app.compose.ui.layout.BoxLayoutKt;
import app.compose.ui.layout.BoxWithConstraintsScope;
import app.compose.ui.layout.ColumnKt;
import app.compose.ui.layout.ColumnMeasurePolicy;
import app.compose.ui.layout.MeasurePolicy;
import app.compose.ui.layout.RowKt;
import app.compose.ui.layout.RowMeasurePolicy;
import app.compose.ui.layout.SpacingSpec;
import app.compose.ui.layout.VerticalArrangement;
import app.compose.ui.node.ComposeNodeFactory;
import app.compose.ui.node.ComposeNodeFunctions;
import app.compose.ui.node.NodeUpdater;
import app.compose.unit.ConstraintUtils;
import app.flow.AnimatedVisibilityScope;
import app.home2.AppHelpers;
import app.home2.ComposeHelpers;
import app.icons.PremiumIconCache;
import app.material.ColorPalette;
import app.material.ColorsSource;
import app.material.LocalColors;
import app.material.LocalTextTheme;
import app.material.MaterialTextKt;
import app.material.SliderColors;
import app.material.SliderKt;
import app.material.TextTheme;
import app.settings.PreferenceUpdateAction;
import app.theme.ColorsKt;
import app.ui.player.PlayerUiUtils;
import app.ui.support.UiSupport;
import app.util.ComposeUtils;
import download.DownloadCallback;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds every value the controls need as final fields set once by the constructor, and exposes
 * them through the three-argument invoke so the object can be handed to
 * ComposableLambdaKt.composableLambda as content. The default branch copies the whole field set
 * into its mode-0 instance, so a new field must be added both to the constructor and to that copy.
 */
public final class PlayerControls implements ContentFunction3 {
    /**
     * Selects the invoke branch: 0 runs the controls layout, and any other value runs the gradient
     * wrapper, which always builds its inner copy with 0.
     */
    public final int mode;
    /**
     * When true, the center rewind, play and forward row is left out; the flag is also passed to
     * the back and lock buttons and to both bottom lambdas.
     */
    public final boolean compact;
    public final Action0 onBack;
    public final String title;
    /**
     * The season and episode label is shown only when both are non-null; season alone is also
     * forwarded to the PlayerControls2 lambda.
     */
    public final Integer season;
    public final Integer episode;
    /**
     * Boolean state read several times in one pass: true selects the lock icon from
     * PremiumIconCache, switches the button text to Unlock controls, and leaves out the center row
     * and the whole bottom column.
     */
    public final MutableState lockedState;
    /**
     * Shared by both seek buttons and the content lambda; when composer.changed reports a change,
     * each remembered SeekAction is rebuilt.
     */
    public final ActionWithParam onSeek;
    /**
     * Keys the remembered PlayPauseAction and PreferenceUpdateAction through changedInstance, so
     * switching to another player object recreates both callbacks.
     */
    public final ExoPlayer player;
    public final e0.o_2 contentColor;
    public final MutableState isPlaying;
    public final MutableState showProgress;
    /**
     * Boolean state that decides whether the time label is drawn and whether the slider shows the
     * float state's value rather than the buffered ratio.
     */
    public final MutableState showTimeLabel;
    /**
     * Float state used as the slider value while the time label is shown, and as the multiplier in
     * the number passed to formatDuration.
     */
    public final FloatState duration;
    /**
     * Its long value is the divisor of the buffered ratio and the multiplier for the time label,
     * and it enables the slider when above zero; at zero the ratio is replaced by 0, so no
     * division takes place.
     */
    public final ErrorState position;
    /**
     * Its long value is the numerator of the slider ratio shown while the time label is hidden.
     */
    public final ErrorState bufferedPosition;
    public final ActionWithParam onProgressChange;
    /**
     * Only forwarded to the PlayerControls2 lambda; a null value is passed through as is.
     */
    public final Integer remainingSeconds;
    public final Action0 onNext;
    public final e0.o_2 textColor;
    public final e0.o_2 accentColor;
    public final boolean hasNext;
    public final Action0 onPrevious;
    public final MutableState speedState;
    public final MutableState volumeState;

    /**
     * Takes mode as its last parameter although it is stored first; the default branch passes 0 in
     * that last slot to build the mode-0 copy.
     */
    public PlayerControls(boolean compact, Action0 onBack, String title, Integer season, Integer episode, MutableState lockedState, ActionWithParam onSeek, ExoPlayer player, e0.o_2 contentColor, MutableState isPlaying, MutableState showProgress, MutableState showTimeLabel, FloatState duration, ErrorState position, ErrorState bufferedPosition, ActionWithParam onProgressChange, Integer remainingSeconds, Action0 onNext, e0.o_2 textColor, e0.o_2 accentColor, boolean hasNext, Action0 onPrevious, MutableState speedState, MutableState volumeState, int mode) {
        this.mode = mode;
        this.compact = compact;
        this.onBack = onBack;
        this.title = title;
        this.season = season;
        this.episode = episode;
        this.lockedState = lockedState;
        this.onSeek = onSeek;
        this.player = player;
        this.contentColor = contentColor;
        this.isPlaying = isPlaying;
        this.showProgress = showProgress;
        this.showTimeLabel = showTimeLabel;
        this.duration = duration;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.onProgressChange = onProgressChange;
        this.remainingSeconds = remainingSeconds;
        this.onNext = onNext;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.hasNext = hasNext;
        this.onPrevious = onPrevious;
        this.speedState = speedState;
        this.volumeState = volumeState;
    }

    /**
     * Called by the composition with a receiver scope, the composer and a changed-flags integer,
     * and returns Unit on every path. The receiver is cast to BoxWithConstraintsScope in mode 0
     * and to AnimatedVisibilityScope otherwise, so each instance must be installed where that
     * scope type is supplied, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Throws when the receiver is null, before any group or node is opened.
                Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                // Skip only when the scope is unchanged and the composer allows skipping.
                if ((((iIntValue & 6) == 0 ? iIntValue | (composer.changed(BoxWithConstraints) ? 4 : 2) : iIntValue) & 19) == 18 && composer.getSkipping()) {
                    // Trace of the check above: with flags 16 and an unchanged scope, 16 | 2 is 18
                    // and 18 & 19 is 18, so the body is skipped when the composer allows it. With
                    // flags 0 the value is 2, which never equals 18, so the body always runs.
                    composer.skipToGroupEnd();
                } else {
                    long constraints = BoxWithConstraints.constraints;
                    // Reads the max width from the packed constraints and converts it through the
                    // scope's density; an unbounded width becomes positive infinity, so it can
                    // never count as narrow.
                    float fMaxWidth = ConstraintUtils.hasBoundedWidth(constraints) ? BoxWithConstraints.density.toDp(ConstraintUtils.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
                    // Narrow means under 600: a 1080 px width at density 2.75 gives about 392.7,
                    // so isNarrow is true, while 1800 px at the same density gives about 654.5 and
                    // picks the wide row layout below.
                    boolean isNarrow = Float.compare(fMaxWidth, (float) 600) < 0;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    ModifierElement fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    BiasAlignment topAlignment = Alignments.centerAlign;
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    float horizontalPadding = 12;
                    float verticalPadding = 2;
                    // Modifier of the top bar box: aligned with topAlignment inside the box scope
                    // and passed the 12 and 2 values, which are reused for the bottom column.
                    ModifierElement topBarModifier = androidx.compose.foundation.layout.a.j(boxScope.a(fullWidth, topAlignment), horizontalPadding, verticalPadding);
                    BiasAlignment biasAlignment = Alignments.centerContent;
                    // Box measure policy with centered content and false; the same call is
                    // repeated for each box node in this method.
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(biasAlignment, false);
                    // Node emission sequence used for every layout node here: read the compound
                    // key hash and the local map, materialize the modifier, start a reusable node,
                    // create it when inserting or reuse the existing one, then set the measure
                    // policy, the locals, the key-based reset and the modifier. Each such node is
                    // later closed by endGroup(true).
                    int i = composer.compoundKeyHash;
                    CompositionContext compositionContextCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
                    ModifierElement modifierElementMaterialize = ModifierKt.materialize(composer, topBarModifier);
                    ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // In every emission the measure policy is set before the locals and the
                    // modifier, and the reset step between them uses the compound key hash read
                    // before startReusableNode.
                    SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setMeasurePolicy, composer, measurePolicyRememberBoxMeasurePolicy);
                    SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setDensity, composer, compositionContextCurrentCompositionLocalMap);
                    NodeUpdater nodeUpdater2 = ComposeNodeFunctions.setResetSpec;
                    // The reset runs only when the node is new or when the stored remembered value
                    // differs from this position's compound key hash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        ComposerHelpers.reconcileNode(i, composer, i, nodeUpdater2);
                    }
                    SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setModifier, composer, modifierElementMaterialize);
                    ImageVector backIcon = android.support.v4.media.session.b_2.B();
                    MutableState mutableState = this.lockedState;
                    Composer composer2 = composer;
                    // Back button, the first child of the top bar box; it receives the compact
                    // flag like the lock button.
                    PlayerUiUtils.iconButton(this.onBack, this.compact, backIcon, "Back", 0L, 0L, 0.0f, null, composer2, 3072, 240);
                    // The title column takes the same top alignment as the back button and is
                    // passed 64 and 2; it is the second child of the top bar box.
                    ModifierElement titleModifier = androidx.compose.foundation.layout.a.k(boxScope.a(modifierCompanion, topAlignment), 64, 0.0f, 2);
                    HorizontalAlignment columnAlignment = Alignments.endHorizontal;
                    VerticalArrangement topArrangement = Arrangement.topArrangement;
                    // Column policy with top arrangement and end horizontal alignment; the same
                    // alignment is later given to the time label.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer2, 48);
                    int i2 = composer2.compoundKeyHash;
                    CompositionContext compositionContextCurrentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                    ModifierElement modifierElementMaterialize3 = ModifierKt.materialize(composer2, titleModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setMeasurePolicy, composer2, columnMeasurePolicy);
                    SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setDensity, composer2, compositionContextCurrentCompositionLocalMap2);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i2))) {
                        ComposerHelpers.reconcileNode(i2, composer2, i2, nodeUpdater2);
                    }
                    SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setModifier, composer2, modifierElementMaterialize3);
                    long primaryColor = ColorDefaults.primaryColor;
                    // Title in bold, in the primary color, with the title style read from
                    // LocalTextTheme.
                    MaterialTextKt.Text(this.title, null, primaryColor, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((TextTheme) composer2.consume(LocalTextTheme.INSTANCE)).titleStyle, composer2, 196992, 3120, 55258);
                    // Replace group that wraps the optional label, so the slot structure keeps the
                    // same shape whether or not the label is emitted.
                    composer2.startReplaceGroup(298434366);
                    Integer num = this.season;
                    // Both values must be present; season 1 and episode 3 produce the text S1 E3
                    // in the primary color at 80 percent alpha.
                    if (num != null && this.episode != null) {
                        MaterialTextKt.Text("S" + num + " E" + this.episode, null, ColorDefaults.withAlpha(0.8f, primaryColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer2.consume(LocalTextTheme.INSTANCE)).subtitleStyle, composer2, 384, 0, 65530);
                    }
                    // Closes the label's replace group first, then the title column node.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                    // Third child of the top bar: a box at the center-end alignment that holds
                    // only the lock toggle.
                    ModifierElement modifierElementAlign = boxScope.a(modifierCompanion, Alignments.centerEnd);
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(biasAlignment, false);
                    int i3 = composer2.compoundKeyHash;
                    CompositionContext compositionContextCurrentCompositionLocalMap3 = composer2.currentCompositionLocalMap();
                    ModifierElement modifierElementMaterialize4 = ModifierKt.materialize(composer2, modifierElementAlign);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setMeasurePolicy, composer2, measurePolicyRememberBoxMeasurePolicy2);
                    SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setDensity, composer2, compositionContextCurrentCompositionLocalMap3);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i3))) {
                        ComposerHelpers.reconcileNode(i3, composer2, i3, nodeUpdater2);
                    }
                    SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setModifier, composer2, modifierElementMaterialize4);
                    composer2.startReplaceGroup(298445518);
                    Object objRememberedValue = composer2.rememberedValue();
                    EmptyMarker companion = ComposerHelper.INSTANCE;
                    // The toggle action is created only while the slot is still empty, on first
                    // composition, and is reused after that; it captures the lockedState object
                    // rather than its current value.
                    if (objRememberedValue == companion) {
                        objRememberedValue = new MenuStateAction(mutableState, 0);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    Action0 action0 = (Action0) objRememberedValue;
                    composer2.endGroup(false);
                    ImageVector lockIcon;
                    // The icon follows the lock state: locked uses the lock icon from
                    // PremiumIconCache, unlocked uses the open-lock vector.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        lockIcon = PremiumIconCache.getLockIcon();
                    } else {
                        // The open-lock icon is built once and cached.
                        lockIcon = android.support.v4.media.session.b_2.d;
                        if (lockIcon == null) {
                            // Vector with a 24 by 24 size and viewport, filled with the default
                            // base color; the path commands below form its only path.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            SolidColor fill = new SolidColor(ColorDefaults.defaultBase);
                            PathBuilder path = new PathBuilder(4);
                            path.moveTo(12.0f, 17.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                            path.close();
                            path.moveTo(18.0f, 8.0f);
                            path.horizontalLineToRelative(-1.0f);
                            path.lineTo(17.0f, 6.0f);
                            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                            path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
                            path.horizontalLineToRelative(1.9f);
                            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                            path.verticalLineToRelative(2.0f);
                            path.lineTo(6.0f, 8.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.verticalLineToRelative(10.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(12.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.lineTo(20.0f, 10.0f);
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            path.moveTo(18.0f, 20.0f);
                            path.lineTo(6.0f, 20.0f);
                            path.lineTo(6.0f, 10.0f);
                            path.horizontalLineToRelative(12.0f);
                            path.verticalLineToRelative(10.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f);
                            lockIcon = builder.build();
                            // Stored into the same static field that was read above, so every
                            // later unlocked composition uses the cached instance.
                            android.support.v4.media.session.b_2.d = lockIcon;
                        }
                    }
                    // The description text is read again from the lock state: Unlock controls
                    // while locked, Lock controls otherwise.
                    PlayerUiUtils.iconButton(action0, this.compact, lockIcon, ((Boolean) mutableState.getValue()).booleanValue() ? "Unlock controls" : "Lock controls", 0L, 0L, 0.0f, null, composer2, 6, 240);
                    composer2.endGroup(true);
                    // Closes the lock box, then the top bar box; anything emitted after this is a
                    // further child of the outer content and appears only when unlocked.
                    composer2.endGroup(true);
                    // The center row and the bottom column are emitted only while unlocked, so
                    // locking removes them from the tree rather than hiding them.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(2117649987);
                        VerticalAlignment centerVertical = Alignments.centerVertical;
                        MutableState mutableState2 = this.isPlaying;
                        ExoPlayer exoPlayer4 = this.player;
                        // Compact mode omits this row entirely, but the replace group opened above
                        // is still closed below, so the groups stay balanced.
                        if (!this.compact) {
                            ModifierElement modifierElementAlign2 = boxScope.a(modifierCompanion, Alignments.centerStart);
                            // Row at the center-start alignment with a spacing of 32 between the
                            // rewind, play-pause and forward buttons.
                            RowMeasurePolicy rowMeasurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(32), centerVertical, composer2, 54);
                            int i4 = composer2.compoundKeyHash;
                            CompositionContext compositionContextCurrentCompositionLocalMap4 = composer2.currentCompositionLocalMap();
                            ModifierElement modifierElementMaterialize5 = ModifierKt.materialize(composer2, modifierElementAlign2);
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setMeasurePolicy, composer2, rowMeasurePolicyRowMeasurePolicy);
                            SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setDensity, composer2, compositionContextCurrentCompositionLocalMap4);
                            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i4))) {
                                ComposerHelpers.reconcileNode(i4, composer2, i4, nodeUpdater2);
                            }
                            SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setModifier, composer2, modifierElementMaterialize5);
                            composer2.startReplaceGroup(-249094045);
                            boolean changed = composer2.changed(this.onSeek);
                            Object objRememberedValue2 = composer2.rememberedValue();
                            // Rebuilt when onSeek changes or the slot is empty. SeekAction with 0
                            // backs the Rewind 10 seconds button and SeekAction with 1 backs the
                            // Forward 10 seconds button, and both share onSeek.
                            if (changed || objRememberedValue2 == companion) {
                                objRememberedValue2 = new SeekAction(0, this.onSeek);
                                composer2.updateRememberedValue(objRememberedValue2);
                            }
                            Action0 action02 = (Action0) objRememberedValue2;
                            composer2.endGroup(false);
                            // The seek buttons pass 48 in the slot where the play-pause button
                            // passes 56.
                            float seekButtonSize = 48;
                            PlayerUiUtils.iconButton(action02, false, UiSupport.getDefaultSpec(), "Rewind 10 seconds", 0L, 0L, seekButtonSize, null, composer2, 1575984, 176);
                            composer2.startReplaceGroup(-249087030);
                            // changedInstance compares by identity, so only a different player
                            // object recreates the play-pause action.
                            boolean changed2 = composer2.changedInstance(exoPlayer4);
                            Object objRememberedValue3 = composer2.rememberedValue();
                            if (changed2 || objRememberedValue3 == companion) {
                                objRememberedValue3 = new PlayPauseAction(exoPlayer4, 0);
                                composer2.updateRememberedValue(objRememberedValue3);
                            }
                            Action0 action03 = (Action0) objRememberedValue3;
                            composer2.endGroup(false);
                            // Icon and text follow isPlaying in this composition: true gives the
                            // pause icon and Pause, false gives the play arrow and Play. This is
                            // the only button given contentColor.
                            PlayerUiUtils.iconButton(action03, false, ((Boolean) mutableState2.getValue()).booleanValue() ? ComposeUtils.getPauseIcon() : AppHelpers.getPlayArrowIcon(), ((Boolean) mutableState2.getValue()).booleanValue() ? "Pause" : "Play", 0L, 0L, 56, this.contentColor, composer2, 14155824, 48);
                            composer2.startReplaceGroup(-249073406);
                            boolean changed3 = composer2.changed(this.onSeek);
                            Object objRememberedValue4 = composer2.rememberedValue();
                            if (changed3 || objRememberedValue4 == companion) {
                                objRememberedValue4 = new SeekAction(1, this.onSeek);
                                composer2.updateRememberedValue(objRememberedValue4);
                            }
                            Action0 action04 = (Action0) objRememberedValue4;
                            composer2.endGroup(false);
                            PlayerUiUtils.iconButton(action04, false, PlayerUiUtils.getForward10Icon(), "Forward 10 seconds", 0L, 0L, seekButtonSize, null, composer2, 1575984, 176);
                            composer2.endGroup(true);
                        }
                        // Closes the replace group opened above in both the compact and the full
                        // case.
                        composer2.endGroup(false);
                        // Both bottom lambdas are built once here, before the column, so the
                        // narrow and wide branches below invoke the same two instances. The first
                        // receives isNarrow and the playback state; the second receives the
                        // episode navigation values and the speed and volume states.
                        ComposableLambda composableLambdaComposableLambda = ComposableLambdaKt.composableLambda(-937343479, new PlayerControlsContent(isNarrow, this.compact, exoPlayer4, this.contentColor, this.onSeek, mutableState2, this.showProgress, this.showTimeLabel, this.duration, this.position, this.bufferedPosition), composer2);
                        ComposableLambda composableLambdaComposableLambda2 = ComposableLambdaKt.composableLambda(862944925, new PlayerControls2(this.onProgressChange, this.season, this.compact, this.remainingSeconds, this.onNext, this.textColor, this.accentColor, this.hasNext, this.onPrevious, this.showProgress, this.speedState, this.volumeState), composer2);
                        // Bottom column aligned at bottom center, taking the same 12 and 2 values
                        // as the top bar.
                        ModifierElement bottomModifier = androidx.compose.foundation.layout.a.j(boxScope.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), Alignments.bottomCenter), horizontalPadding, verticalPadding);
                        ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(topArrangement, Alignments.centerHorizontal, composer2, 0);
                        int i5 = composer2.compoundKeyHash;
                        CompositionContext compositionContextCurrentCompositionLocalMap5 = composer2.currentCompositionLocalMap();
                        ModifierElement modifierElementMaterialize7 = ModifierKt.materialize(composer2, bottomModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setMeasurePolicy, composer2, columnMeasurePolicy2);
                        SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setDensity, composer2, compositionContextCurrentCompositionLocalMap5);
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i5))) {
                            ComposerHelpers.reconcileNode(i5, composer2, i5, nodeUpdater2);
                        }
                        SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setModifier, composer2, modifierElementMaterialize7);
                        // Replace group around the optional time label, closed right after it, so
                        // the slider's slot position does not depend on whether the label is
                        // drawn.
                        composer2.startReplaceGroup(-248942687);
                        if (((Boolean) this.showTimeLabel.getValue()).booleanValue()) {
                            // Time label value: the float state times the long position, truncated
                            // to long; 0.5 with 120000 gives formatDuration(60000).
                            String strFormatDuration2 = PlayerUiUtils.formatDuration((long) (this.duration.getFloatValue() * this.position.getLongValue()));
                            long timeColor = ColorsKt.unspecifiedColor;
                            MaterialTextKt.Text(strFormatDuration2, new HorizontalAlignElement(columnAlignment), timeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer2.consume(LocalTextTheme.INSTANCE)).subtitleStyle, composer2, 384, 0, 65528);
                        }
                        composer2.endGroup(false);
                        // Slider value: the float state while the time label shows. Otherwise it
                        // is buffered over position, clamped to 0 to 1: buffered 30000 over
                        // position 120000 gives 0.25, a buffered value above position caps at 1,
                        // and a position of 0 gives 0 instead of dividing.
                        float fCoerceInFloatRange = ((Boolean) this.showTimeLabel.getValue()).booleanValue() ? this.duration.getFloatValue() : this.position.getLongValue() > 0L ? ComposeHelpers.coerceInFloatRange(((float) this.bufferedPosition.getLongValue()) / this.position.getLongValue(), 0.0f, 1.0f) : 0.0f;
                        // The slider accepts input only when the position long value is above
                        // zero.
                        boolean seekEnabled = this.position.getLongValue() > 0L;
                        long sliderAccent = ColorsKt.unspecifiedColor;
                        long inactiveTrackColor = ColorDefaults.withAlpha(0.3f, primaryColor);
                        long clearColor = ColorDefaults.unsetColor;
                        SliderColors defaultColors = ColorPalette.defaultColors((ColorsSource) composer2.consume(LocalColors.INSTANCE));
                        // 16L is the packed unspecified color; such entries fall back to the defaults.
                        long thumbColor = sliderAccent != 16L ? sliderAccent : defaultColors.thumbColor;
                        // Thumb and active track both take sliderAccent unless it is unspecified.
                        // The inactive track takes the primary color at 30 percent alpha, and
                        // every tick and disabled color takes unsetColor, each falling back to the
                        // palette default in the same way.
                        long activeTrackColor = sliderAccent == 16L ? defaultColors.activeTrackColor : sliderAccent;
                        long activeTickColor = clearColor != 16L ? clearColor : defaultColors.activeTickColor;
                        long inactiveTrack = inactiveTrackColor == 16L ? defaultColors.inactiveTrackColor : inactiveTrackColor;
                        long inactiveTickColor = clearColor != 16L ? clearColor : defaultColors.inactiveTickColor;
                        long disabledThumbColor = clearColor != 16L ? clearColor : defaultColors.disabledThumbColor;
                        long disabledActiveTrackColor = clearColor != 16L ? clearColor : defaultColors.disabledActiveTrackColor;
                        long disabledActiveTickColor = clearColor != 16L ? clearColor : defaultColors.disabledActiveTickColor;
                        long disabledInactiveTrackColor = clearColor != 16L ? clearColor : defaultColors.disabledInactiveTrackColor;
                        long disabledInactiveTickColor = clearColor == 16L ? defaultColors.disabledInactiveTickColor : clearColor;
                        SliderColors sliderColors = new SliderColors(thumbColor, activeTrackColor, activeTickColor, inactiveTrack, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor);
                        ModifierElement sliderModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 20);
                        // Slider value callback, created once with showTimeLabel and the float
                        // state and not rebuilt afterwards.
                        composer2.startReplaceGroup(-248928460);
                        Object objRememberedValue5 = composer2.rememberedValue();
                        if (objRememberedValue5 == companion) {
                            objRememberedValue5 = new DownloadCallback(8, this.showTimeLabel, this.duration);
                            composer2.updateRememberedValue(objRememberedValue5);
                        }
                        A4.c_2 actionWithParam = (A4.c_2) objRememberedValue5;
                        composer2.endGroup(false);
                        // Second slider callback, rebuilt only when the player instance changes;
                        // it receives the player plus the position, the float state, the buffered
                        // position and showTimeLabel.
                        composer2.startReplaceGroup(-248925091);
                        boolean changed4 = composer2.changedInstance(exoPlayer4);
                        Object objRememberedValue6 = composer2.rememberedValue();
                        if (changed4 || objRememberedValue6 == companion) {
                            objRememberedValue6 = new PreferenceUpdateAction(exoPlayer4, this.position, this.duration, this.bufferedPosition, this.showTimeLabel);
                            composer2.updateRememberedValue(objRememberedValue6);
                        }
                        A4.a action05 = (A4.a) objRememberedValue6;
                        composer2.endGroup(false);
                        SliderKt.Slider(fCoerceInFloatRange, actionWithParam, sliderModifier, seekEnabled, null, 0, action05, sliderColors, null, composer2, 432);
                        // Narrow widths stack the first lambda above a start-aligned box holding
                        // the second; wider widths put both in one row with space between them.
                        if (isNarrow) {
                            composer2.startReplaceGroup(873829467);
                            composableLambdaComposableLambda.invoke(composer2, 6);
                            HorizontalAlignElement element = new HorizontalAlignElement(Alignments.startHorizontal);
                            MeasurePolicy measurePolicyRememberBoxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(biasAlignment, false);
                            int i6 = composer2.compoundKeyHash;
                            CompositionContext compositionContextCurrentCompositionLocalMap6 = composer2.currentCompositionLocalMap();
                            ModifierElement modifierElementMaterialize8 = ModifierKt.materialize(composer2, element);
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setMeasurePolicy, composer2, measurePolicyRememberBoxMeasurePolicy3);
                            SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setDensity, composer2, compositionContextCurrentCompositionLocalMap6);
                            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i6))) {
                                ComposerHelpers.reconcileNode(i6, composer2, i6, nodeUpdater2);
                            }
                            SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setModifier, composer2, modifierElementMaterialize8);
                            // The second lambda sits inside the start-aligned box, below the first
                            // lambda's content in the column.
                            composableLambdaComposableLambda2.invoke(composer2, 6);
                            composer2.endGroup(true);
                            // Closes the box node first, then the narrow replace group.
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(873994170);
                            ModifierElement rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                            RowMeasurePolicy rowMeasurePolicyRowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.spaceBetween, centerVertical, composer2, 54);
                            int i7 = composer2.compoundKeyHash;
                            CompositionContext compositionContextCurrentCompositionLocalMap7 = composer2.currentCompositionLocalMap();
                            ModifierElement modifierElementMaterialize9 = ModifierKt.materialize(composer2, rowModifier);
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setMeasurePolicy, composer2, rowMeasurePolicyRowMeasurePolicy2);
                            SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setDensity, composer2, compositionContextCurrentCompositionLocalMap7);
                            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i7))) {
                                ComposerHelpers.reconcileNode(i7, composer2, i7, nodeUpdater2);
                            }
                            SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setModifier, composer2, modifierElementMaterialize9);
                            // Under spaceBetween, the first lambda is placed at the start of the
                            // row and the second at the end.
                            composableLambdaComposableLambda.invoke(composer2, 6);
                            composableLambdaComposableLambda2.invoke(composer2, 6);
                            composer2.endGroup(true);
                            composer2.endGroup(false);
                        }
                        // Closes the bottom column node; the outer replace group was already
                        // closed above.
                        composer2.endGroup(true);
                    }
                }
                // Both the skipped path and the full path return Unit.
                return Unit.INSTANCE;
            }
            // Wrapper branch: there is no skip check, and the flags integer is read but ignored,
            // so this body runs on every call.
            default: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                // Three gradient stops in order: the base color at 50 percent alpha, secondColor,
                // then the base color at 65 percent alpha.
                ColorDefaults[] gradientColors = new ColorDefaults[3];
                long baseColor = ColorDefaults.defaultBase;
                gradientColors[0] = new ColorDefaults(ColorDefaults.withAlpha(0.5f, baseColor));
                gradientColors[1] = new ColorDefaults(ColorDefaults.secondColor);
                gradientColors[2] = new ColorDefaults(ColorDefaults.withAlpha(0.65f, baseColor));
                // The gradient brush is combined with the shared FillElement to form the outer box
                // modifier.
                ModifierElement backgroundModifier = androidx.compose.foundation.a.a(fillElement, Brushes.gradient(CollectionsKt.listOf(gradientColors)));
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.centerContent, false);
                int i8 = composer3.compoundKeyHash;
                CompositionContext localMap = composer3.currentCompositionLocalMap();
                ModifierElement materializedBackground = ModifierKt.materialize(composer3, backgroundModifier);
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(ComposeNodeFunctions.constructor);
                } else {
                    composer3.useNode();
                }
                SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setMeasurePolicy, composer3, boxMeasurePolicy);
                SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setDensity, composer3, localMap);
                NodeUpdater resetSpec = ComposeNodeFunctions.setResetSpec;
                // Same insert-or-reset check as in mode 0, using this branch's own compound key
                // hash.
                if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i8))) {
                    ComposerHelpers.reconcileNode(i8, composer3, i8, resetSpec);
                }
                SelectionEffectKt.setNodeValue(ComposeNodeFunctions.setModifier, composer3, materializedBackground);
                // Inner box modifier: the same FillElement composed with SpacingSpec(3, 5).
                ModifierElement insetsModifier = ModifierKt.composed(fillElement, new SpacingSpec(3, 5));
                // The content is a new mode-0 copy with every field passed through, wrapped in a
                // composable lambda under a fixed key; a new copy is allocated on every run of
                // this branch.
                BoxLayoutKt.Box(insetsModifier, null, false, ComposableLambdaKt.composableLambda(329730813, new PlayerControls(this.compact, this.onBack, this.title, this.season, this.episode, this.lockedState, this.onSeek, this.player, this.contentColor, this.isPlaying, this.showProgress, this.showTimeLabel, this.duration, this.position, this.bufferedPosition, this.onProgressChange, this.remainingSeconds, this.onNext, this.textColor, this.accentColor, this.hasNext, this.onPrevious, this.speedState, this.volumeState, 0), composer3), composer3, 3072);
                // Closes the outer gradient box, after the inner Box call has emitted its own
                // node.
                composer3.endGroup(true);
                return Unit.INSTANCE;
            }
        }
    }
}
