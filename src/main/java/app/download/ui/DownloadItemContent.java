/*
 * Draws one row of the downloads list as a composable lambda. The row holds a rounded poster
 * beside a column with the title, a subtitle and a status line, followed by a group of action
 * buttons, with a progress bar underneath while the item is unfinished. The constructor captures
 * the item, its state flags, the progress value and four callbacks, and invoke reads only these
 * final fields, so new state needs a new instance. Every layout node is emitted by the same
 * inlined sequence: start a reusable node, set its measure policy, locals, key hash and modifier,
 * then close it with end(true).
 */
package app.download.ui;

import android.support.v4.media.session.DownloadIconCache;

import androidx.compose.foundation.BackgroundModifiers;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.foundation.layout.SizeModifiers;

import app.home2.AppHelpers;

import download.DownloadState;
import download.DownloadedItemMetadata;

import font.FontWeight;

import functions.Action;
import functions.Action0;

import graphics.ColorDefaults;
import graphics.GraphicsDefaults;

import icons.PremiumIconCache;

import image.RemoteImage;

import internal.Intrinsics;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import lang.Unit;

import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.RowPolicy;
import layout.Rows;
import layout.SpacedArrangement;
import layout.Spacers;
import layout.VerticalArrangement;
import layout.Weights;

import material.ButtonColorDefaults;
import material.ButtonColors;
import material.Buttons;
import material.Icon2;
import material.LocalTextTheme;
import material.MaterialTextKt;
import material.ProgressIndicators;
import material.TextTheme;

import measure.ContentScale;
import measure.ContentScales;
import measure.MeasurePolicy;

import app.model.MediaKind;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeOps;

import outline.Outlined;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocal;
import runtime.LocalMap;
import runtime.SelectionEffectKt;

import shapes.RoundedShape;
import shapes.RoundedShapes;

import strings.Strings;

import text.TextStyle;

import theme.AppColors;

import ui.Alignments;
import ui.Composed;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;
import ui.ModifierElement;
import ui.VerticalAlignment;

public final class DownloadItemContent implements Action {
    /**
     * True once the download has finished. It takes precedence over the other flags in the status
     * text, the colour and the buttons, and it hides the progress bar.
     */
    public final boolean downloaded;
    /**
     * Shown after truncation to int with a "%" sign, so it is displayed as a percentage. Any
     * negative value means unknown: it picks the wording without a number and the indeterminate
     * bar.
     */
    public final float progress;
    public final DownloadedItemMetadata item;
    public final boolean downloading;
    public final boolean paused;
    public final boolean queued;
    /**
     * Optional state whose message can replace the queued or failed wording. When it is null, the
     * default text is used.
     */
    public final DownloadState state;
    public final boolean failed;
    /**
     * Run by the filled button, which appears only for a finished download.
     */
    public final Action0 onPrimary;
    /**
     * Run by the pause icon button, which appears while downloading or queued.
     */
    public final Action0 onPause;
    /**
     * Run by the resume icon button, which appears while paused or failed.
     */
    public final Action0 onResume;

    public DownloadItemContent(boolean z, float f, DownloadedItemMetadata downloadedItemMetadata, boolean z2, boolean z3, boolean z4, DownloadState downloadState, boolean z5, Action0 action0, Action0 action02, Action0 action03, Action0 action04) {
        this.downloaded = z;
        this.progress = f;
        this.item = downloadedItemMetadata;
        this.downloading = z2;
        this.paused = z3;
        this.queued = z4;
        this.state = downloadState;
        this.failed = z5;
        this.onPrimary = action0;
        this.onPause = action02;
        this.onResume = action03;
        this.onDelete = action04;
    }

    /**
     * Bound to the delete icon button, which is emitted in every state.
     */
    public final Action0 onDelete;

    @Override // functions.Action
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Standard Compose skip check. When the low two bits of the changed mask equal 2 and the
        // composer allows skipping, the whole group is skipped instead of re-emitted.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer column has 12 of padding on every side. It holds the poster row and, for
            // unfinished items, the progress bar beneath it.
            ModifierElement modifierElementI = LayoutModifiers.padding(modifierCompanion, 12);
            HorizontalArrangement start = Arrangements.start;
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment alignStart = Alignments.start;
            ColumnPolicy columnPolicy = Columns.measurePolicy(top, alignStart, composer, 0);
            // The compound key hash and the current locals are read before the node starts, so
            // they can be written into it by the setters below.
            int iJ = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            ModifierElement modifierElementD = Composed.materialize(composer, modifierElementI);
            NodeFactory nodeFactory = UiNodeOps.constructor;
            composer.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            SelectionEffectKt.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            SelectionEffectKt.update(setLocalMap, composer, localMap);
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which skips a redundant update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iJ))) {
                Outlined.applyCompositeKeyHash(iJ, composer, iJ, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            SelectionEffectKt.update(setModifier, composer, modifierElementD);
            float f = 14;
            SpacedArrangement spacingG = Arrangements.spacedBy(f);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // A row spaced by 14 with vertically centred children: the poster box, the info
            // column, then the action buttons.
            RowPolicy rowPolicy = Rows.measurePolicy(spacingG, centerVertically, composer, 54);
            int iJ2 = composer.compoundKeyHash;
            LocalMap localMap2 = composer.currentLocalMap();
            ModifierElement modifierElementD2 = Composed.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SelectionEffectKt.update(setMeasurePolicy, composer, rowPolicy);
            SelectionEffectKt.update(setLocalMap, composer, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iJ2))) {
                Outlined.applyCompositeKeyHash(iJ2, composer, iJ2, setCompositeKeyHash);
            }
            SelectionEffectKt.update(setModifier, composer, modifierElementD2);
            // The poster is a fixed 70 wide, and ratio 0.6666667 is width over height, so the box
            // is 105 tall. It is clipped to radius 8 and filled with the placeholder colour, which
            // is all that shows when no image is drawn.
            ModifierElement modifierElementD3 = LayoutModifiers.aspectRatio(SizeModifiers.width(modifierCompanion, 70), 0.6666667f);
            float f2 = 8;
            ModifierElement modifierElementB = BackgroundModifiers.background(AppHelpers.clip(modifierElementD3, RoundedShapes.rounded(f2)), AppColors.placeholder, GraphicsDefaults.rectangleShape);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int iJ3 = composer.compoundKeyHash;
            LocalMap localMap3 = composer.currentLocalMap();
            ModifierElement modifierElementD4 = Composed.materialize(composer, modifierElementB);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SelectionEffectKt.update(setMeasurePolicy, composer, boxPolicy);
            SelectionEffectKt.update(setLocalMap, composer, localMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iJ3))) {
                Outlined.applyCompositeKeyHash(iJ3, composer, iJ3, setCompositeKeyHash);
            }
            SelectionEffectKt.update(setModifier, composer, modifierElementD4);
            // A replace group lets the image call appear or disappear without disturbing the slots
            // around it.
            composer.startReplaceGroup(-648275649);
            DownloadedItemMetadata downloadedItemMetadata = this.item;
            String str3 = downloadedItemMetadata.posterPath;
            // A null or blank poster path skips the image, leaving only the placeholder
            // background.
            if (str3 != null && !Strings.isBlank(str3)) {
                FillElement size = SizeModifiers.fillMaxSize;
                ContentScale contentScale = ContentScales.crop;
                String title = downloadedItemMetadata.title;
                RemoteImage.show(downloadedItemMetadata.posterPath, title, size, contentScale, composer, 1573248, 4024);
            }
            composer.end(false);
            // Closes the poster box, so the next node becomes its sibling in the row.
            composer.end(true);
            // Weight 1 gives the info column all the row width left after the poster and the
            // buttons.
            ModifierElement weight = Weights.weight(1.0f);
            float f3 = 4;
            ColumnPolicy columnPolicy2 = Columns.measurePolicy(Arrangements.spacedBy(f3), alignStart, composer, 6);
            int columnLocalMap = composer.compoundKeyHash;
            LocalMap compositeHash = composer.currentLocalMap();
            ModifierElement modifier = Composed.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SelectionEffectKt.update(setMeasurePolicy, composer, columnPolicy2);
            SelectionEffectKt.update(setLocalMap, composer, compositeHash);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnLocalMap))) {
                Outlined.applyCompositeKeyHash(columnLocalMap, composer, columnLocalMap, setCompositeKeyHash);
            }
            SelectionEffectKt.update(setModifier, composer, modifier);
            CompositionLocal localTextTheme = LocalTextTheme.local;
            TextStyle titleStyle = ((TextTheme) composer.consume(localTextTheme)).title;
            long titleColor = AppColors.textPrimary;
            androidx.compose.ui.text.font.FontWeight titleWeight = FontWeight.semiBold;
            MaterialTextKt.text(downloadedItemMetadata.title, null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196992, 3120, 55258);
            MediaKind movie = MediaKind.MOVIE;
            String str;
            // Movies show the year, and any other kind is treated as an episode. Missing numbers
            // default to 1, and a null or blank episode title drops the bullet part. For example,
            // season 2 with no episode number and title "Pilot" gives "S2 E1 • Pilot".
            if (downloadedItemMetadata.kind == movie) {
                str = "Movie \u2022 " + downloadedItemMetadata.year;
            } else {
                Integer num = downloadedItemMetadata.seasonNumber;
                int position = num != null ? num.intValue() : 1;
                Integer num2 = downloadedItemMetadata.episodeNumber;
                int position2 = num2 != null ? num2.intValue() : 1;
                String episodeTitle = downloadedItemMetadata.episodeTitle;
                str = "S" + position + " E" + position2 + (episodeTitle != null && !Strings.isBlank(episodeTitle) ? " \u2022 ".concat(episodeTitle) : "");
            }
            TextStyle subtitleStyle = ((TextTheme) composer.consume(localTextTheme)).body;
            MaterialTextKt.text(str, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 384, 3120, 55290);
            // Status text: finished, downloading, paused, queued or failed
            String strE = "Downloaded";
            boolean z = this.downloaded;
            float f4 = this.progress;
            boolean z2 = this.downloading;
            boolean z3 = this.paused;
            boolean z4 = this.queued;
            boolean z5 = this.failed;
            if (!z) {
                // The flags are checked in the order downloading, paused, queued, failed, so when
                // several are set the first one wins. A progress of 42.7 is truncated to 42,
                // giving "Downloading 42%".
                if (z2) {
                    if (f4 >= 0.0f) {
                        strE = Outlined.concat((int) f4, "Downloading ", "%");
                    } else {
                        strE = "Downloading…";
                    }
                } else if (z3) {
                    if (f4 >= 0.0f) {
                        strE = Outlined.concat((int) f4, "Paused (", "%)");
                    } else {
                        strE = "Paused";
                    }
                } else {
                    DownloadState downloadState2 = this.state;
                    // A queued item shows the state's message when one exists, and "Queued"
                    // otherwise.
                    if (z4) {
                        if (downloadState2 != null) {
                            strE = downloadState2.message;
                            if (strE == null) {
                                strE = "Queued";
                            }
                        } else {
                            strE = "Queued";
                        }
                    } else if (z5) {
                        if (downloadState2 != null) {
                            strE = downloadState2.message;
                            if (strE != null) {
                                // A blank message, or exactly "Download unavailable for this
                                // title", is replaced by the generic "Download failed".
                                if (Strings.isBlank(strE) || strE.equals("Download unavailable for this title")) {
                                    strE = null;
                                }
                                if (strE == null) {
                                    strE = "Download failed";
                                }
                            } else {
                                strE = "Download failed";
                            }
                        } else {
                            strE = "Download failed";
                        }
                    }
                }
            }
            long statusColor;
            // Colour uses its own order: downloaded and downloading get the accent, paused its own
            // colour, failed red, and everything else, including queued without failure, the
            // accent.
            if (z) {
                statusColor = AppColors.accent;
            } else if (z2) {
                statusColor = AppColors.accent;
            } else if (z3) {
                statusColor = AppColors.paused;
            } else if (z5) {
                statusColor = ColorDefaults.red;
            } else {
                statusColor = AppColors.accent;
            }
            float f5 = 6;
            // The status row holds a 14-size icon and the label, both tinted with statusColor. The
            // icon is the downloaded icon for a finished item and the download icon otherwise.
            RowPolicy rowPolicy2 = Rows.measurePolicy(Arrangements.spacedBy(f5), centerVertically, composer, 54);
            int rowLocalMap = composer.compoundKeyHash;
            LocalMap compositeHash2 = composer.currentLocalMap();
            ModifierElement modifier2 = Composed.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SelectionEffectKt.update(setMeasurePolicy, composer, rowPolicy2);
            SelectionEffectKt.update(setLocalMap, composer, compositeHash2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowLocalMap))) {
                Outlined.applyCompositeKeyHash(rowLocalMap, composer, rowLocalMap, setCompositeKeyHash);
            }
            SelectionEffectKt.update(setModifier, composer, modifier2);
            Icon2.icon(z ? PremiumIconCache.downloadedIcon() : DownloadIconCache.downloadIcon(), null, SizeModifiers.size(modifierCompanion, f), statusColor, composer, 432, 0);
            TextStyle statusStyle = ((TextTheme) composer.consume(localTextTheme)).label;
            MaterialTextKt.text(strE, null, statusColor, 0L, null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 196608, 0, 65498);
            // The first end closes the status row and the second closes the info column. The
            // action row that follows therefore sits in the poster row, to the right of the info
            // column.
            composer.end(true);
            composer.end(true);
            RowPolicy rowPolicy3 = Rows.measurePolicy(Arrangements.spacedBy(f5), centerVertically, composer, 54);
            int rowLocalMap2 = composer.compoundKeyHash;
            LocalMap compositeHash3 = composer.currentLocalMap();
            ModifierElement modifier3 = Composed.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SelectionEffectKt.update(setMeasurePolicy, composer, rowPolicy3);
            SelectionEffectKt.update(setLocalMap, composer, compositeHash3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowLocalMap2))) {
                Outlined.applyCompositeKeyHash(rowLocalMap2, composer, rowLocalMap2, setCompositeKeyHash);
            }
            SelectionEffectKt.update(setModifier, composer, modifier3);
            // Action button: primary when finished, pause while active, resume/retry when paused or failed
            if (!z) {
                // Queued items count as active and get pause like downloading ones. Paused or
                // failed items get resume, with the retry description when failed. An unfinished
                // item with none of these flags gets an empty group and no button.
                if (!z2 && !z4) {
                    if (!z3 && !z5) {
                        // Each branch has its own group key, so a state change replaces the button
                        // rather than reusing another branch's slots.
                        composer.startReplaceGroup(1383279449);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1382968085);
                        ComposableLambda resumeContent = ComposableLambdas.remember(1476072849, new DownloadMenuActions(0, z5), composer);
                        // DownloadMenuActions kind 0 draws the resume icon, and z5 switches its
                        // description to the retry wording.
                        Buttons.iconButton(this.onResume, null, true, null, null, resumeContent, composer, 196992, 26);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(1382730222);
                    ComposableLambda pauseContent = PlayerComposables.pauseLambda;
                    Buttons.iconButton(this.onPause, null, false, null, null, pauseContent, composer, 196608, 30);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1382022213);
                PaddingValues contentPadding = ButtonColorDefaults.contentPadding;
                ButtonColors buttonColors = ButtonColorDefaults.colors(AppColors.accent, AppColors.onAccent, composer, 12);
                RoundedShape shape = RoundedShapes.rounded(f2);
                ComposableLambda playContent = PlayerComposables.playLambda;
                // The filled button uses accent and on-accent colours and a radius-8 shape, and it
                // runs onPrimary.
                Buttons.button(this.onPrimary, null, false, shape, buttonColors, null, null, null, null, playContent, composer, 805306368, 486);
                composer.end(false);
            }
            // The downloaded flag only switches the icon's description between deleting and
            // cancelling-and-deleting; the button itself is the same.
            ComposableLambda deleteContent = ComposableLambdas.remember(-1852599596, new DownloadMenuActions(1, z), composer);
            Buttons.iconButton(this.onDelete, null, false, null, null, deleteContent, composer, 196608, 30);
            // These two ends close the action row and then the poster row, returning to the outer
            // column.
            composer.end(true);
            composer.end(true);
            composer.startReplaceGroup(1299884818);
            // Unfinished items get an 8-tall spacer and then a full-width bar below the poster
            // row.
            if (!z) {
                Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, f2));
                // A negative progress means the amount is unknown, so the bar animates without a
                // value.
                if (f4 < 0.0f) {
                    composer.startReplaceGroup(1299887604);
                    ModifierElement modifierElementC = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    ProgressIndicators.linearIndeterminate(0.0f, 0, 54, 28, AppColors.accent, 0L, composer, modifierElementC);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1299890818);
                    composer.startReplaceGroup(1299892400);
                    // The progress provider is remembered and rebuilt only when the progress
                    // changes or no value is stored yet, so unchanged progress keeps the same
                    // instance across recompositions.
                    boolean zC = composer.changed(f4);
                    Object objN = composer.rememberedValue();
                    if (zC || objN == ComposerCompanion.EMPTY) {
                        objN = new ProgressFraction(f4);
                        composer.updateRememberedValue(objN);
                    }
                    Action0 action0 = (Action0) objN;
                    composer.end(false);
                    // A determinate bar 4 tall in the accent colour, drawn over a separate track
                    // colour.
                    ProgressIndicators.linear(action0, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), f3), AppColors.accent, GraphicsDefaults.color(872415231), 0, 0.0f, null, composer, 3504, 112);
                    composer.end(false);
                }
            }
            composer.end(false);
            // Closes the outer column opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
