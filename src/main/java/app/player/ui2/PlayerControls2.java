/*
 * Builds one horizontal row of player buttons on each composition pass: episodes and picture in
 * picture appear only when their inputs allow, while subtitles, settings and the fullscreen toggle
 * are always emitted, so the row holds three to five buttons. invoke takes the composer and an
 * integer of flags. It either skips the whole body or creates or reuses the row node, writes its
 * measure policy, local map, key hash and modifier, then emits every button through
 * ComposeHelpers.boxButton in a fixed order. Click callbacks are kept across passes with
 * rememberedValue and updateRememberedValue, and the shared state in mutState2 is captured by four
 * of them. The list in mutState4 decides whether the subtitles button is highlighted.
 */
package app.player.ui2;

import callbacks.IndexedCallback;
import composition.KeyHashUpdater;
import app.home2.ComposeHelpers;
import core.Unit;
import fullscreen.FullscreenExitIcons;
import fullscreen.FullscreenIcons;
import functions.Action0;
import functions.ActionWithParam;
import functions.Function2;
import graphics.ColorDefaults;
import graphics.SolidColor;
import icons.PremiumIconCache;
import java.util.Iterator;
import java.util.List;
import lang.Intrinsics;
import layout.Arrangement;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SpacedArrangement;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerHelper;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.PathBuilder;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.ModifierCompanion;
import ui.ModifierElement;
import ui.VerticalAlignment;
import app.ui.support.UiSupport;
import app.util.ComposeUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

/**
 * Row of player control buttons: episodes, picture in picture, subtitles, settings and fullscreen.
 * Each icon is built once and then cached in a static field.
 */
public final class PlayerControls2 implements Function2 {
    /**
     * Callback that receives an Integer. The episodes button is emitted only when both this and
     * actionWithParam are non-null, and this is one of the three keys that decide when its click
     * callback is rebuilt.
     */
    public final ActionWithParam<? super Integer, Unit> episodes;
    /**
     * Second gate for the episodes button: if it is null, no episodes button is emitted even when
     * episodes is set. It is also passed into the episodes click callback and used as a remember
     * key.
     */
    public final Integer actionWithParam;
    public final boolean compact;
    /**
     * Passed into the episodes click callback and compared with composer.changed on each pass. It
     * is not null-checked here, so a null value simply travels into the callback.
     */
    public final Integer episodeIndex;
    /**
     * When null, the picture in picture button is left out. When set, it is wrapped in a
     * remembered BackHandlerLambda together with mutState3 and mutState2 rather than handed to the
     * button directly.
     */
    public final Action0 onPictureInPictureClick;
    /**
     * Passed as the sixth argument of the subtitles button only. The episodes, picture in picture
     * and fullscreen buttons receive null in that position.
     */
    public final e0.o_2 subtitleStyle;
    /**
     * Passed in the same position, but to the settings button only.
     */
    public final e0.o_2 style;
    /**
     * Chooses both the label and the icon of the last button. Each of the two icons has its own
     * static field, so flipping this value never rebuilds a vector that was already built.
     */
    public final boolean fullscreen;
    public final Action0 onFullscreenClick;
    /**
     * Shared state captured by the episodes, picture in picture, subtitles and settings callbacks.
     * The fullscreen button is the only one that does not receive it.
     */
    public final MutableState<Boolean> mutState2;
    /**
     * Captured only by the picture in picture callback. It is not a remember key there, so the
     * instance held is the one present when that callback was last rebuilt.
     */
    public final MutableState<Boolean> mutState3;
    /**
     * Holds the subtitle track list that is read on every pass that is not skipped. A null or
     * empty list leaves the subtitles button unhighlighted.
     */
    public final MutableState<List<SubtitleTrackInfo>> mutState4;

    /**
     * Stores all twelve arguments as given, with no checks. Every null-handling decision is made
     * later in invoke.
     */
    public PlayerControls2(ActionWithParam<? super Integer, Unit> episodes, Integer actionWithParam, boolean compact, Integer episodeIndex, Action0<Unit> onPictureInPictureClick, e0.o_2 subtitleStyle, e0.o_2 style, boolean fullscreen, Action0<Unit> onFullscreenClick, MutableState<Boolean> mutState2, MutableState<Boolean> mutState3, MutableState<List<SubtitleTrackInfo>> mutState4) {
        this.episodes = episodes;
        this.actionWithParam = actionWithParam;
        this.compact = compact;
        this.episodeIndex = episodeIndex;
        this.onPictureInPictureClick = onPictureInPictureClick;
        this.subtitleStyle = subtitleStyle;
        this.style = style;
        this.fullscreen = fullscreen;
        this.onFullscreenClick = onFullscreenClick;
        this.mutState2 = mutState2;
        this.mutState3 = mutState3;
        this.mutState4 = mutState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of the flags argument are tested. Flags 2 or 6 give 2 and allow
        // skipping when composer.getSkipping() is true. Flags 3 gives 3 and always runs the body,
        // and so does any value when the composer is not skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment verticalAlignment = Alignment.centerVertically;
            HorizontalArrangement startArrangement = Arrangement.start;
            SpacedArrangement arrangement = Arrangement.spacedBy(2);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The measure policy is built from the 2-unit spacing and the vertical centering
            // chosen just above. The start arrangement read before it does not feed into the
            // policy.
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            // The key hash, local map and materialized modifier are all read from the composer
            // before the node is started. They are written into the node afterward through the
            // setters.
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierElement materialized = ComposedModifiers.materialize(composer, modifier);
            NodeFactory factory = UiNodeSetters.factory;
            // This node is opened here and closed by end(true) at the very end, so every button
            // emitted below becomes a child of the row.
            composer.startReusableNode();
            // On a first insertion a new node comes from the factory. On later passes the node
            // already at this position is reused, and the setters that follow update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposerHelper.set(UiNodeSetters.setLocalMap, composer, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash. For example, with remembered 17 and current 17 nothing is written,
            // but with current 42 KeyHashUpdater runs with 42.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                KeyHashUpdater.update(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            ComposerHelper.set(UiNodeSetters.setModifier, composer, materialized);
            // This group wraps the optional episodes button and is closed by the end(false) after
            // the if block. That close runs even when no button is emitted, so the groups that
            // follow keep the same position on every pass.
            composer.startReplaceGroup(298560562);
            // Sentinel that rememberedValue returns when nothing has been stored yet. Each
            // remember block compares against it by identity to decide whether to build its
            // callback the first time.
            EmptyMarker empty = ComposerDefaults.empty;
            MutableState<Boolean> menuState = this.mutState2;
            ActionWithParam<? super Integer, Unit> episodes = this.episodes;
            // The same compact flag is passed to every button, so all of them share one layout.
            boolean compact = this.compact;
            // Both checks must pass. With episodes set but actionWithParam null, the enclosing
            // group stays empty and no episodes button appears.
            if (episodes != null) {
                Integer actionWithParam = this.actionWithParam;
                if (actionWithParam != null) {
                    // The vector is taken from this static field and built only while the field is
                    // null. The built vector is written back at the end of the block, so later
                    // passes reuse the same instance.
                    ImageVector videoLibraryIcon = android.support.v4.media.session.b_2.f;
                    if (videoLibraryIcon == null) {
                        // Each moveTo through close below forms one subpath. All of them are
                        // collected in one PathBuilder and added as a single path with one black
                        // fill.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.VideoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(ColorDefaults.black);
                        PathBuilder path = new PathBuilder(4);
                        path.moveTo(4.0F, 6.0F);
                        path.lineTo(2.0F, 6.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(4.0F, 20.0F);
                        path.lineTo(4.0F, 6.0F);
                        path.close();
                        path.moveTo(20.0F, 2.0F);
                        path.lineTo(8.0F, 2.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(22.0F, 4.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(20.0F, 16.0F);
                        path.lineTo(8.0F, 16.0F);
                        path.lineTo(8.0F, 4.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        path.moveTo(12.0F, 5.5F);
                        path.verticalLineToRelative(9.0F);
                        path.lineToRelative(6.0F, -4.5F);
                        path.close();
                        // The same addPath call and arguments are used for every icon in this
                        // method, so the icons differ only in name and path data.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                        videoLibraryIcon = builder.build();
                        android.support.v4.media.session.b_2.f = videoLibraryIcon;
                    }
                    // This inner group holds only the remembered episodes callback and is closed
                    // before the button is emitted.
                    composer.startReplaceGroup(298567564);
                    boolean episodesChanged = composer.changed(episodes);
                    Integer episodeIndex = this.episodeIndex;
                    // The single bar is the non-short-circuit operator, so all three changed calls
                    // run on every pass even when the first one already returned true. A change in
                    // any one of the three values forces a new callback.
                    boolean changed = episodesChanged | composer.changed(episodeIndex) | composer.changed(actionWithParam);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        // The callback captures episodes, episodeIndex, actionWithParam and the
                        // shared mutState2 state, plus the constant 5. It is stored so that later
                        // passes return this same instance until a key changes.
                        value = new IndexedCallback(episodes, episodeIndex, actionWithParam, menuState, 5);
                        composer.updateRememberedValue(value);
                    }
                    Action0 onEpisodesClick = (Action0) value;
                    composer.end(false);
                    // The fourth argument is false, so the episodes button is never highlighted.
                    // The style argument is null, unlike subtitles and settings, which pass their
                    // own style values.
                    ComposeHelpers.boxButton("Episodes", videoLibraryIcon, compact, false, onEpisodesClick, null, false, composer, 1572870, 40);
                }
            }
            composer.end(false);
            composer.startReplaceGroup(298572224);
            Action0 onPictureInPictureClick = this.onPictureInPictureClick;
            // The picture in picture button is emitted only when a callback is given and the layout
            // is not compact. Its group is still started and ended in both cases, so the slot layout
            // stays the same.
            if (onPictureInPictureClick != null && !compact) {
                ImageVector pictureInPictureIcon = PremiumIconCache.pictureInPictureIcon;
                // The icon is built once on first use and stored back into
                // PremiumIconCache.pictureInPictureIcon. The assignment both caches the vector and gives
                // it to the local variable.
                if (pictureInPictureIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PictureInPictureAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(ColorDefaults.black);
                    PathBuilder path = new PathBuilder(4);
                    path.moveTo(19.0F, 11.0F);
                    path.horizontalLineToRelative(-8.0F);
                    path.verticalLineToRelative(6.0F);
                    path.horizontalLineToRelative(8.0F);
                    path.verticalLineToRelative(-6.0F);
                    path.close();
                    path.moveTo(17.0F, 15.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(21.0F, 3.0F);
                    path.lineTo(3.0F, 3.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.88F, -2.0F, 1.98F);
                    path.lineTo(1.0F, 19.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(18.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(23.0F, 4.98F);
                    path.curveTo(23.0F, 3.88F, 22.1F, 3.0F, 21.0F, 3.0F);
                    path.close();
                    path.moveTo(21.0F, 19.02F);
                    path.lineTo(3.0F, 19.02F);
                    path.lineTo(3.0F, 4.97F);
                    path.horizontalLineToRelative(18.0F);
                    path.verticalLineToRelative(14.05F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                    pictureInPictureIcon = PremiumIconCache.pictureInPictureIcon = builder.build();
                }
                composer.startReplaceGroup(298579598);
                // onPictureInPictureClick is the only key here. If the caller passes new mutState3
                // or mutState2 instances while the callback stays the same, the remembered wrapper
                // keeps the ones it captured earlier.
                boolean changed = composer.changed(onPictureInPictureClick);
                Object value = composer.rememberedValue();
                if (changed || value == empty) {
                    // The wrapper captures the callback and both state objects, plus the constant
                    // 1. The button receives this wrapper, not the raw callback.
                    value = new BackHandlerLambda(onPictureInPictureClick, this.mutState3, menuState, 1);
                    composer.updateRememberedValue(value);
                }
                Action0 onClick = (Action0) value;
                composer.end(false);
                ComposeHelpers.boxButton("Picture in picture", pictureInPictureIcon, compact, false, onClick, null, false, composer, 1572870, 40);
            }
            // Closes the picture in picture group on both paths, whether or not the button was
            // emitted.
            composer.end(false);
            // The subtitles icon is prepared on every pass that is not skipped, with no condition,
            // because this button is always emitted.
            ImageVector closedCaptionIcon = PremiumIconCache.closedCaptionIcon;
            if (closedCaptionIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ClosedCaption", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(ColorDefaults.black);
                PathBuilder path = new PathBuilder(4);
                path.moveTo(19.0F, 4.0F);
                path.lineTo(5.0F, 4.0F);
                path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(21.0F, 6.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(19.0F, 18.0F);
                path.lineTo(5.0F, 18.0F);
                path.lineTo(5.0F, 6.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(12.0F);
                path.close();
                path.moveTo(7.0F, 15.0F);
                path.horizontalLineToRelative(3.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-1.0F);
                path.lineTo(9.5F, 13.0F);
                path.verticalLineToRelative(0.5F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(0.5F);
                path.lineTo(11.0F, 11.0F);
                path.verticalLineToRelative(-1.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.lineTo(7.0F, 9.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.close();
                path.moveTo(14.0F, 15.0F);
                path.horizontalLineToRelative(3.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-1.0F);
                path.horizontalLineToRelative(-1.5F);
                path.verticalLineToRelative(0.5F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(0.5F);
                path.lineTo(18.0F, 11.0F);
                path.verticalLineToRelative(-1.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineToRelative(-3.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                closedCaptionIcon = PremiumIconCache.closedCaptionIcon = builder.build();
            }
            // The state value is cast to a raw List, and each element is later cast to
            // SubtitleTrackInfo. A null value is allowed and handled by the check below.
            List subtitles = (List) this.mutState4.getValue();
            // Highlights the subtitles button when any track is selected
            boolean hasSelectedSubtitle = false;
            // The loop stops at the first track whose isLocked is true. For tracks [unlocked,
            // locked, unlocked], it sets the flag on the second element and never reads the third.
            if (subtitles != null && !subtitles.isEmpty()) {
                Iterator iterator = subtitles.iterator();
                while (iterator.hasNext()) {
                    if (((SubtitleTrackInfo) iterator.next()).isLocked) {
                        hasSelectedSubtitle = true;
                        break;
                    }
                }
            }
            composer.startReplaceGroup(298595462);
            Object subtitlesValue = composer.rememberedValue();
            // Unlike the episodes and picture in picture blocks, this block has no changed keys.
            // The callback is built only when the slot is empty, so the mutState2 instance it
            // captures is the one seen on the first pass.
            if (subtitlesValue == empty) {
                // Subtitles and settings both use MenuStateAction on the same shared state. Their
                // only difference is the integer passed here, 1, versus 2 for settings.
                subtitlesValue = new MenuStateAction(menuState, 1);
                composer.updateRememberedValue(subtitlesValue);
            }
            Action0 onSubtitlesClick = (Action0) subtitlesValue;
            composer.end(false);
            // This is the only button whose fourth argument can be true; it gets
            // hasSelectedSubtitle. It also receives subtitleStyle and a different pair of trailing
            // constants from the episodes and picture in picture buttons.
            ComposeHelpers.boxButton("Subtitles", closedCaptionIcon, compact, hasSelectedSubtitle, onSubtitlesClick, this.subtitleStyle, false, composer, 1794054, 0);
            // The same lazy pattern applies here: the settings vector is built only while
            // PremiumIconCache.settingsIcon is null, then stored there and reused on later passes.
            ImageVector settingsIcon = PremiumIconCache.settingsIcon;
            if (settingsIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(ColorDefaults.black);
                PathBuilder path = new PathBuilder(4);
                path.moveTo(19.43F, 12.98F);
                path.curveToRelative(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                path.curveToRelative(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                path.lineToRelative(2.11F, -1.65F);
                path.curveToRelative(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                path.lineToRelative(-2.0F, -3.46F);
                path.curveToRelative(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                path.curveToRelative(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                path.lineToRelative(-2.49F, 1.0F);
                path.curveToRelative(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                path.lineToRelative(-0.38F, -2.65F);
                path.curveTo(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                path.horizontalLineToRelative(-4.0F);
                path.curveToRelative(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                path.lineToRelative(-0.38F, 2.65F);
                path.curveToRelative(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                path.lineToRelative(-2.49F, -1.0F);
                path.curveToRelative(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                path.curveToRelative(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                path.lineToRelative(-2.0F, 3.46F);
                path.curveToRelative(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                path.lineToRelative(2.11F, 1.65F);
                path.curveToRelative(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                path.curveToRelative(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                path.lineToRelative(-2.11F, 1.65F);
                path.curveToRelative(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                path.lineToRelative(2.0F, 3.46F);
                path.curveToRelative(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                path.curveToRelative(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                path.lineToRelative(2.49F, -1.0F);
                path.curveToRelative(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                path.lineToRelative(0.38F, 2.65F);
                path.curveToRelative(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                path.horizontalLineToRelative(4.0F);
                path.curveToRelative(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                path.lineToRelative(0.38F, -2.65F);
                path.curveToRelative(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                path.lineToRelative(2.49F, 1.0F);
                path.curveToRelative(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                path.curveToRelative(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                path.lineToRelative(2.0F, -3.46F);
                path.curveToRelative(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                path.lineToRelative(-2.11F, -1.65F);
                path.close();
                path.moveTo(17.45F, 11.27F);
                path.curveToRelative(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                path.curveToRelative(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                path.lineToRelative(-0.14F, 1.13F);
                path.lineToRelative(0.89F, 0.7F);
                path.lineToRelative(1.08F, 0.84F);
                path.lineToRelative(-0.7F, 1.21F);
                path.lineToRelative(-1.27F, -0.51F);
                path.lineToRelative(-1.04F, -0.42F);
                path.lineToRelative(-0.9F, 0.68F);
                path.curveToRelative(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                path.lineToRelative(-1.06F, 0.43F);
                path.lineToRelative(-0.16F, 1.13F);
                path.lineToRelative(-0.2F, 1.35F);
                path.horizontalLineToRelative(-1.4F);
                path.lineToRelative(-0.19F, -1.35F);
                path.lineToRelative(-0.16F, -1.13F);
                path.lineToRelative(-1.06F, -0.43F);
                path.curveToRelative(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                path.lineToRelative(-0.91F, -0.7F);
                path.lineToRelative(-1.06F, 0.43F);
                path.lineToRelative(-1.27F, 0.51F);
                path.lineToRelative(-0.7F, -1.21F);
                path.lineToRelative(1.08F, -0.84F);
                path.lineToRelative(0.89F, -0.7F);
                path.lineToRelative(-0.14F, -1.13F);
                path.curveToRelative(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                path.reflectiveCurveToRelative(0.02F, -0.43F, 0.05F, -0.73F);
                path.lineToRelative(0.14F, -1.13F);
                path.lineToRelative(-0.89F, -0.7F);
                path.lineToRelative(-1.08F, -0.84F);
                path.lineToRelative(0.7F, -1.21F);
                path.lineToRelative(1.27F, 0.51F);
                path.lineToRelative(1.04F, 0.42F);
                path.lineToRelative(0.9F, -0.68F);
                path.curveToRelative(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                path.lineToRelative(1.06F, -0.43F);
                path.lineToRelative(0.16F, -1.13F);
                path.lineToRelative(0.2F, -1.35F);
                path.horizontalLineToRelative(1.39F);
                path.lineToRelative(0.19F, 1.35F);
                path.lineToRelative(0.16F, 1.13F);
                path.lineToRelative(1.06F, 0.43F);
                path.curveToRelative(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                path.lineToRelative(0.91F, 0.7F);
                path.lineToRelative(1.06F, -0.43F);
                path.lineToRelative(1.27F, -0.51F);
                path.lineToRelative(0.7F, 1.21F);
                path.lineToRelative(-1.07F, 0.85F);
                path.lineToRelative(-0.89F, 0.7F);
                path.lineToRelative(0.14F, 1.13F);
                path.close();
                path.moveTo(12.0F, 8.0F);
                path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                path.close();
                path.moveTo(12.0F, 14.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                settingsIcon = builder.build();
                PremiumIconCache.settingsIcon = settingsIcon;
            }
            composer.startReplaceGroup(298603046);
            Object settingsValue = composer.rememberedValue();
            // Built only when nothing is stored yet, with no keys, just like the subtitles
            // callback above.
            if (settingsValue == empty) {
                settingsValue = new MenuStateAction(menuState, 2);
                composer.updateRememberedValue(settingsValue);
            }
            Action0 onSettingsClick = (Action0) settingsValue;
            composer.end(false);
            // The settings button receives the style field and a last argument of 8. The fourth
            // argument is false, so it is never highlighted.
            ComposeHelpers.boxButton("Settings", settingsIcon, compact, false, onSettingsClick, this.style, false, composer, 1794054, 8);
            boolean fullscreen = this.fullscreen;
            // With fullscreen true, the label is "Exit fullscreen" and the exit icon is used. With
            // false, the label is "Fullscreen" and the enter icon is used.
            String fullscreenLabel = fullscreen ? "Exit fullscreen" : "Fullscreen";
            ImageVector fullscreenIcon;
            // Only the icon for the current mode is looked up or built. The first switch to the
            // other mode builds that other vector once and stores it in its own field.
            if (fullscreen) {
                fullscreenIcon = FullscreenExitIcons.icon;
                if (fullscreenIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FullscreenExit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(ColorDefaults.black);
                    PathBuilder path = new PathBuilder(4);
                    path.moveTo(5.0F, 16.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-5.0F);
                    path.lineTo(5.0F, 14.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(8.0F, 8.0F);
                    path.lineTo(5.0F, 8.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.lineTo(10.0F, 5.0F);
                    path.lineTo(8.0F, 5.0F);
                    path.verticalLineToRelative(3.0F);
                    path.close();
                    path.moveTo(14.0F, 19.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-5.0F);
                    path.verticalLineToRelative(5.0F);
                    path.close();
                    path.moveTo(16.0F, 8.0F);
                    path.lineTo(16.0F, 5.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(5.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.lineTo(19.0F, 8.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                    fullscreenIcon = builder.build();
                    FullscreenExitIcons.icon = fullscreenIcon;
                }
            } else {
                fullscreenIcon = FullscreenIcons.icon;
                if (fullscreenIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(ColorDefaults.black);
                    PathBuilder path = new PathBuilder(4);
                    path.moveTo(7.0F, 14.0F);
                    path.lineTo(5.0F, 14.0F);
                    path.verticalLineToRelative(5.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(7.0F, 17.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.close();
                    path.moveTo(5.0F, 10.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(7.0F, 7.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.lineTo(10.0F, 5.0F);
                    path.lineTo(5.0F, 5.0F);
                    path.verticalLineToRelative(5.0F);
                    path.close();
                    path.moveTo(17.0F, 17.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.verticalLineToRelative(-5.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(3.0F);
                    path.close();
                    path.moveTo(14.0F, 5.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(19.0F, 5.0F);
                    path.horizontalLineToRelative(-5.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                    fullscreenIcon = builder.build();
                    FullscreenIcons.icon = fullscreenIcon;
                }
            }
            // onFullscreenClick goes straight to the button with no remembered wrapper, so
            // whatever instance the caller supplied on this pass is the one the button gets.
            ComposeHelpers.boxButton(fullscreenLabel, fullscreenIcon, compact, false, this.onFullscreenClick, null, false, composer, 1572864, 40);
            // end(true) closes the row node started by startReusableNode. The end(false) calls
            // above close only the replace groups.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
