/*
 * Draws the update dialog as a composable function object whose tag picks its role: tag 0 emits
 * the dialog body, and any other tag wraps a tag-0 copy of itself in a themed surface. The body
 * reads updateState on each pass to choose the title, the status text, an optional notification
 * hint and the action buttons. A change in that state therefore redraws the whole dialog. Click
 * handlers are stored in the composer's remembered slots and rebuilt only when their inputs
 * change. A launched effect keyed on the state's class runs FocusEffect whenever the dialog moves
 * into a different kind of state.
 */
package app.update

import android.content.Context
import base.ScrollSupport
import concurrency.GuardedCallContinuation
import focus.FocusRequest
import font.FontWeights
import graphics.BaseColors
import graphics.ColorFunctions
import helpers.ComposeOutlines
import download.DispatchAction
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import material.ButtonColorFactory
import material.Buttons
import material.ProgressIndicators
import material.ShapeScale
import material.ShapeScaleLocal
import material.Surfaces
import material.TextViews
import material.TypeScale
import material.TypeScaleLocal
import node.NodeOps
import notification.NotificationHelper
import progress.ProgressViews
import app.account.screens.StateSetterAction
import runtime.ComposeCalls
import runtime.CompositionBuilder
import runtime.MutableState
import runtime.Sentinels
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import theme.Palette

/**
 * All arguments are fixed for the life of the instance. updateState decides what is shown, and
 * pendingState is only passed on to the button handlers. The FocusRequest in modifier goes to
 * whichever action button is drawn first. mandatory and updateInfo.forceUpdate decide which
 * optional buttons appear, and tag only separates 0 from every other value.
 */
class UpdateScreen(val updateInfo: UpdateInfo, val context: Context, val updateState: MutableState<UpdateState>, val pendingState: MutableState<Boolean>, val modifier: FocusRequest, val updater: GuardedCallContinuation, val onRetry: () -> Unit, val mandatory: Boolean, val tag: Int) : (Any?, Any?) -> Any {

    /**
     * Both branches return Unit, whether the pass is skipped or drawn. The composer must be a
     * CompositionBuilder and changedFlags must be a Number, or the casts throw.
     */
    override fun invoke(composerArg: Any?, changedFlags: Any?): Any {
        val unit = Unit
        val composer: CompositionBuilder
        when (tag) {
            0 -> {
                composer = composerArg as CompositionBuilder
                // Drawing is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it can skip. For example, flags 6 gives 6 and 3 = 2 and may
                // skip, while flags 0, 1 or 3 always redraw.
                if ((((changedFlags as Number).toInt() and 3) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // This empty modifier is the starting point for each child modifier chain
                    // below, including the full-width buttons and the inner button column.
                    val fillModifier = ModifierRoot.empty
                    // The outer column scrolls with a scroll state remembered in the composer, so
                    // the scroll position survives recompositions while the state changes.
                    val columnModifier = ScrollSupport.scrollable(
                        androidx.compose.foundation.layout.a.i(
                            androidx.compose.foundation.layout.c_2.p(520),
                            24
                        ),
                        ScrollSupport.rememberScroll(composer)
                    )
                    val spacing = Arrangements.spacedBy(14)
                    val centerAlignment = Alignments.centerHorizontally
                    // Children of the outer column are spaced 14 apart and centred horizontally.
                    val useContentBounds = ColumnPolicies.measurePolicy(spacing, centerAlignment, composer, 6)
                    // The key hash, the current locals and the materialized modifier are read
                    // before the node starts, because the node setters below write them into the
                    // new or reused node.
                    val contentPlaceable = composer.keyHash
                    val measurePolicy = composer.currentLocals()
                    val measureBlocks = ModifierMaterializer.materialize(composer, columnModifier)
                    val applier = NodeOps.create
                    // Emit the column node, creating it on first composition and reusing it afterwards
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.setNodeValue(NodeOps.setMeasurePolicy, composer, useContentBounds)
                    ComposeCalls.setNodeValue(NodeOps.setLocals, composer, measurePolicy)
                    // The key hash is written on first insertion, or when it differs from the
                    // value remembered last pass. An unchanged node is left alone.
                    if (composer.inserting || composer.rememberedValue() != contentPlaceable) {
                        ComposeOutlines.updateKeyHash(
                            contentPlaceable,
                            composer,
                            contentPlaceable,
                            NodeOps.setKeyHash
                        )
                    }
                    // The modifier is applied after the measure policy, the locals and the key
                    // hash, which finishes setting up the outer column node.
                    ComposeCalls.setNodeValue(NodeOps.setModifier, composer, measureBlocks)
                    // FailedState is split by its apk field. A non-null apk means the file arrived
                    // but installing could not start; a null apk means the download itself failed.
                    // Any state not listed falls back to the "Update Available" title.
                    val titleText = when (updateState.value) {
                        is DownloadingUpdate -> "Downloading TalbeFen Update"
                        is DownloadedUpdate -> "Update Ready"
                        is VerifyingState -> "Preparing installation\u2026"
                        is InterruptedState -> "Download paused"
                        is FailedState -> if ((updateState.value as FailedState).apk != null) {
                            "Installation could not start"
                        } else {
                            "Update download failed"
                        }
                        else -> "Update Available"
                    }
                    // The title uses the theme's title style read from the composition local, with
                    // the font weight overridden by FontWeights.titleWeight.
                    val titleStyle = (composer.consume(TypeScaleLocal.local) as TypeScale).titleStyle
                    val primaryText = BaseColors.foreground
                    TextViews.text(
                        text = titleText,
                        modifier = null,
                        color = primaryText,
                        fontSize = 0L,
                        fontStyle = null,
                        fontWeight = FontWeights.titleWeight,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = null,
                        textAlign = null,
                        lineHeight = 0L,
                        overflow = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        onTextLayout = null,
                        style = titleStyle,
                        composer = composer,
                        i = 196992,
                        i2 = 0,
                        i3 = 65498
                    )
                    // Shows a fixed current version label, an arrow and the new versionName from
                    // updateInfo, in the accent colour.
                    TextViews.text(
                        "1.24.1-tv \u2192 " + updateInfo.versionName,
                        null,
                        Palette.accent,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                    // The state is read once into updateState3 so that each branch can use its
                    // subtype's fields. Each branch opens its own group with a distinct key, so
                    // switching state swaps whole groups instead of reusing slots laid out for a
                    // different branch.
                    when (val updateState3 = updateState.value) {
                        is DownloadingUpdate -> {
                            composer.startGroup(-1192653158)
                            // Only the progress value of the downloading state is passed, so each
                            // progress update redraws this indicator.
                            ProgressViews.downloadProgress(updateState3.progress, composer, 0)
                            composer.end(false)
                        }
                        is DownloadedUpdate -> {
                            composer.startGroup(-1192650478)
                            TextViews.text(
                                text = "TalbeFen has finished downloading and is ready to install.",
                                modifier = null,
                                color = primaryText,
                                fontSize = 0L,
                                fontStyle = null,
                                fontWeight = null,
                                fontFamily = null,
                                letterSpacing = 0L,
                                textDecoration = null,
                                textAlign = null,
                                lineHeight = 0L,
                                overflow = 0,
                                softWrap = false,
                                maxLines = 0,
                                minLines = 0,
                                onTextLayout = null,
                                style = null,
                                composer = composer,
                                i = 390,
                                i2 = 0,
                                i3 = 131066
                            )
                            composer.end(false)
                        }
                        is VerifyingState -> {
                            composer.startGroup(1682679201)
                            // Verification has no progress number to show, so an indeterminate bar
                            // is drawn here, stretched to full width from fillModifier.
                            ProgressIndicators.linearIndeterminate(
                                0.0f,
                                0,
                                6,
                                30,
                                0L,
                                0L,
                                composer,
                                androidx.compose.foundation.layout.c_2.c(
                                    fillModifier,
                                    1.0f
                                )
                            )
                            TextViews.text(
                                text = "Checking the APK before opening Android's installer.",
                                modifier = null,
                                color = primaryText,
                                fontSize = 0L,
                                fontStyle = null,
                                fontWeight = null,
                                fontFamily = null,
                                letterSpacing = 0L,
                                textDecoration = null,
                                textAlign = null,
                                lineHeight = 0L,
                                overflow = 0,
                                softWrap = false,
                                maxLines = 0,
                                minLines = 0,
                                onTextLayout = null,
                                style = null,
                                composer = composer,
                                i = 390,
                                i2 = 0,
                                i3 = 131066
                            )
                            composer.end(false)
                        }
                        is InterruptedState -> {
                            composer.startGroup(-1192640316)
                            // Both the interrupted and the failed state show the message carried
                            // by the state, rather than fixed text.
                            TextViews.text(
                                text = updateState3.message,
                                modifier = null,
                                color = primaryText,
                                fontSize = 0L,
                                fontStyle = null,
                                fontWeight = null,
                                fontFamily = null,
                                letterSpacing = 0L,
                                textDecoration = null,
                                textAlign = null,
                                lineHeight = 0L,
                                overflow = 0,
                                softWrap = false,
                                maxLines = 0,
                                minLines = 0,
                                onTextLayout = null,
                                style = null,
                                composer = composer,
                                i = 384,
                                i2 = 0,
                                i3 = 131066
                            )
                            composer.end(false)
                        }
                        is FailedState -> {
                            composer.startGroup(-1192637500)
                            TextViews.text(
                                text = updateState3.message,
                                modifier = null,
                                color = primaryText,
                                fontSize = 0L,
                                fontStyle = null,
                                fontWeight = null,
                                fontFamily = null,
                                letterSpacing = 0L,
                                textDecoration = null,
                                textAlign = null,
                                lineHeight = 0L,
                                overflow = 0,
                                softWrap = false,
                                maxLines = 0,
                                minLines = 0,
                                onTextLayout = null,
                                style = null,
                                composer = composer,
                                i = 384,
                                i2 = 0,
                                i3 = 131066
                            )
                            composer.end(false)
                        }
                        else -> {
                            composer.startGroup(-1192635201)
                            TextViews.text(
                                text = "A new version of TalbeFen is available.",
                                modifier = null,
                                color = primaryText,
                                fontSize = 0L,
                                fontStyle = null,
                                fontWeight = null,
                                fontFamily = null,
                                letterSpacing = 0L,
                                textDecoration = null,
                                textAlign = null,
                                lineHeight = 0L,
                                overflow = 0,
                                softWrap = false,
                                maxLines = 0,
                                minLines = 0,
                                onTextLayout = null,
                                style = null,
                                composer = composer,
                                i = 390,
                                i2 = 0,
                                i3 = 131066
                            )
                            composer.end(false)
                        }
                    }
                    // This group is opened whether or not the hint is shown, so the slot layout
                    // stays the same in both cases and the siblings after it keep their positions.
                    composer.startGroup(-1192631641)
                    // A NotificationHelper is built on each pass to read whether notifications are
                    // enabled. The hint appears only while downloading with notifications switched
                    // off, using the caption style.
                    if ((updateState.value is DownloadingUpdate) && !NotificationHelper(context).manager.areNotificationsEnabled()) {
                        TextViews.text(
                            text = "Notifications are disabled. Check progress using the update button in TalbeFen.",
                            modifier = null,
                            color = primaryText,
                            fontSize = 0L,
                            fontStyle = null,
                            fontWeight = null,
                            fontFamily = null,
                            letterSpacing = 0L,
                            textDecoration = null,
                            textAlign = null,
                            lineHeight = 0L,
                            overflow = 0,
                            softWrap = false,
                            maxLines = 0,
                            minLines = 0,
                            onTextLayout = null,
                            style = (composer.consume(TypeScaleLocal.local) as TypeScale).captionStyle,
                            composer = composer,
                            i = 390,
                            i2 = 0,
                            i3 = 65530
                        )
                    }
                    composer.end(false)
                    // The second column holds the action buttons. It is spaced 8 apart, centred,
                    // and built with the same create-or-reuse node steps as the outer column.
                    val columnMeasurePolicy = ColumnPolicies.measurePolicy(
                        Arrangements.spacedBy(8),
                        Alignments.centerHorizontally,
                        composer,
                        6
                    )
                    val contentPlaceable2 = composer.keyHash
                    val measurePolicy2 = composer.currentLocals()
                    val measureBlocks2 = ModifierMaterializer.materialize(
                        composer,
                        fillModifier
                    )
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.setNodeValue(NodeOps.setMeasurePolicy, composer, columnMeasurePolicy)
                    ComposeCalls.setNodeValue(NodeOps.setLocals, composer, measurePolicy2)
                    if (composer.inserting || composer.rememberedValue() != contentPlaceable2) {
                        ComposeOutlines.updateKeyHash(
                            contentPlaceable2,
                            composer,
                            contentPlaceable2,
                            NodeOps.setKeyHash
                        )
                    }
                    ComposeCalls.setNodeValue(NodeOps.setModifier, composer, measureBlocks2)
                    // The state is read once here so that smart casts work and every branch below
                    // decides from the same value, even if the state changes during this pass.
                    val currentState = updateState.value
                    // A remembered slot holds this sentinel until something is stored in it.
                    // Comparing against it tells a first composition apart from an unchanged
                    // value.
                    val neverKey = Sentinels.empty
                    // While downloading, the filled button is drawn only when the update is not
                    // forced. The outlined SettingsActions button is always drawn.
                    if (currentState is DownloadingUpdate) {
                        composer.startGroup(720353476)
                        composer.startGroup(1270163833)
                        if (!updateInfo.forceUpdate) {
                            composer.startGroup(1270164972)
                            // The StateSetterAction is rebuilt only when pendingState changes or
                            // the slot is still empty. Progress redraws then keep handing the
                            // button the same handler instance.
                            var changedBack = composer.changed(pendingState)
                            var geometryAspectRatio = composer.rememberedValue()
                            if (changedBack || geometryAspectRatio == neverKey) {
                                geometryAspectRatio = StateSetterAction(pendingState, 10)
                                composer.updateRememberedValue(geometryAspectRatio)
                            }
                            composer.end(false)
                            Buttons.filled(
                                geometryAspectRatio as () -> Unit,
                                androidx.compose.ui.focus.a.a(
                                    androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0f),
                                    modifier
                                ),
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                UpdateDialogComposables.continueButtonComposable,
                                composer,
                                805306368,
                                508
                            )
                        }
                        composer.end(false)
                        composer.startGroup(1270170558)
                        // changedInstance compares by identity, so a new Context object rebuilds
                        // the SettingsActions handler.
                        val stackedBack = composer.changedInstance(context)
                        var neverKey2 = composer.rememberedValue()
                        if (stackedBack || neverKey2 == neverKey) {
                            neverKey2 = SettingsActions(context, 0)
                            composer.updateRememberedValue(neverKey2)
                        }
                        composer.end(false)
                        // The FocusRequest is added here only when the update is forced. In that
                        // case the filled button above is not drawn, and this outlined button is
                        // the first one.
                        Buttons.outlined(
                            neverKey2 as () -> Unit,
                            androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0f).then(
                                if (updateInfo.forceUpdate) androidx.compose.ui.focus.a.a(
                                    fillModifier,
                                    modifier
                                ) else fillModifier
                            ),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            UpdateDialogComposables.cancelButtonComposable,
                            composer,
                            805306368,
                            508
                        )
                        composer.end(false)
                    } else if (currentState is VerifyingState) {
                        composer.startGroup(1270180268)
                        if (!updateInfo.forceUpdate) {
                            composer.startGroup(720901990)
                            composer.startGroup(1270182220)
                            val changedBack2 = composer.changed(pendingState)
                            var geometryAspectRatio2 = composer.rememberedValue()
                            if (changedBack2 || geometryAspectRatio2 == neverKey) {
                                geometryAspectRatio2 = StateSetterAction(pendingState, 11)
                                composer.updateRememberedValue(geometryAspectRatio2)
                            }
                            composer.end(false)
                            Buttons.filled(
                                geometryAspectRatio2 as () -> Unit,
                                androidx.compose.ui.focus.a.a(
                                    androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0f),
                                    modifier
                                ),
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                UpdateDialogComposables.continueUsingComposable,
                                composer,
                                805306368,
                                508
                            )
                            composer.end(false)
                        } else {
                            composer.startGroup(1270187212)
                            TextViews.text(
                                text = "Confirm the update in Android's installer to continue.",
                                modifier = null,
                                color = primaryText,
                                fontSize = 0L,
                                fontStyle = null,
                                fontWeight = null,
                                fontFamily = null,
                                letterSpacing = 0L,
                                textDecoration = null,
                                textAlign = null,
                                lineHeight = 0L,
                                overflow = 0,
                                softWrap = false,
                                maxLines = 0,
                                minLines = 0,
                                onTextLayout = null,
                                style = null,
                                composer = composer,
                                i = 390,
                                i2 = 0,
                                i3 = 131066
                            )
                            composer.end(false)
                        }
                        composer.end(false)
                    } else if (currentState is DownloadedUpdate) {
                        composer.startGroup(1270191801)
                        composer.startGroup(1270192121)
                        // The install handler captures updater, context and the downloaded state,
                        // so a change in any of the three builds a new DispatchAction.
                        var changedBack3 = composer.changedInstance(updater) or composer.changedInstance(context)
                        changedBack3 = changedBack3 or composer.changedInstance(currentState)
                        var geometryAspectRatio3 = composer.rememberedValue()
                        if (changedBack3 || geometryAspectRatio3 == neverKey) {
                            geometryAspectRatio3 =
                                DispatchAction(updater, context, currentState, 4)
                            composer.updateRememberedValue(geometryAspectRatio3)
                        }
                        composer.end(false)
                        // The install button uses explicit accent colours, which is why its flags
                        // differ from the plain filled buttons that pass null colours.
                        Buttons.filled(
                            geometryAspectRatio3 as () -> Unit,
                            androidx.compose.ui.focus.a.a(
                                androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0f),
                                modifier
                            ),
                            false,
                            null,
                            ButtonColorFactory.colors(Palette.accent, Palette.onAccent, composer, 12),
                            null,
                            null,
                            null,
                            null,
                            UpdateDialogComposables.installComposable,
                            composer,
                            805306368,
                            492
                        )
                        composer.end(false)
                    } else if (currentState is FailedState) {
                        composer.startGroup(1270202716)
                        composer.startGroup(1270203108)
                        // FailedAction depends on four inputs. The state, onRetry, updater and
                        // context are combined with or, so any one of them changing rebuilds it.
                        var changedBack4 = composer.changedInstance(currentState)
                        changedBack4 = changedBack4 or composer.changed(onRetry)
                        changedBack4 = changedBack4 or composer.changedInstance(updater)
                        changedBack4 = changedBack4 or composer.changedInstance(context)
                        var geometryAspectRatio4 = composer.rememberedValue()
                        if (changedBack4 || geometryAspectRatio4 == neverKey) {
                            geometryAspectRatio4 = FailedAction(
                                currentState,
                                onRetry,
                                updater,
                                context
                            )
                            composer.updateRememberedValue(geometryAspectRatio4)
                        }
                        composer.end(false)
                        Buttons.filled(
                            geometryAspectRatio4 as () -> Unit,
                            androidx.compose.ui.focus.a.a(
                                androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0f),
                                modifier
                            ),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposableLambdas.remember(
                                -588968966,
                                FooterContent(0, currentState),
                                composer
                            ),
                            composer,
                            805306368,
                            508
                        )
                        composer.end(false)
                    } else {
                        composer.startGroup(1270216131)
                        Buttons.filled(
                            onRetry,
                            androidx.compose.ui.focus.a.a(
                                androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0f),
                                modifier
                            ),
                            false,
                            null,
                            ButtonColorFactory.colors(Palette.accent, Palette.onAccent, composer, 12),
                            null,
                            null,
                            null,
                            null,
                            ComposableLambdas.remember(
                                270199132,
                                UpdateButtonContent(updateState, 1),
                                composer
                            ),
                            composer,
                            805306368,
                            492
                        )
                        composer.end(false)
                    }
                    composer.startGroup(1270228860)
                    // The "later" button appears only when the dialog is neither mandatory nor
                    // forced. Its handler is remembered against pendingState, like the other
                    // StateSetterAction handlers.
                    if (!mandatory && !updateInfo.forceUpdate) {
                        composer.startGroup(1270230572)
                        var changedBack5 = composer.changed(pendingState)
                        var geometryAspectRatio5 = composer.rememberedValue()
                        if (changedBack5 || geometryAspectRatio5 == neverKey) {
                            geometryAspectRatio5 = StateSetterAction(pendingState, 12)
                            composer.updateRememberedValue(geometryAspectRatio5)
                        }
                        composer.end(false)
                        Buttons.outlined(
                            geometryAspectRatio5 as () -> Unit,
                            androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0f),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            UpdateDialogComposables.laterComposable,
                            composer,
                            805306416,
                            508
                        )
                    }
                    composer.end(false)
                    // This end(true) closes the button column node started for the actions. The
                    // later end(true) closes the outer scrolling column.
                    composer.end(true)
                    // The effect key is the class of the state, not the state value. A move from
                    // 30% to 50% download progress keeps the same class and does not restart the
                    // effect, while a move from downloading to downloaded does.
                    val updateStateKey = updateState.value::class
                    composer.startGroup(-1192540929)
                    // The FocusEffect lambda is rebuilt when updateState or updateInfo changes.
                    // Whether the effect itself restarts depends only on updateStateKey.
                    var changedForEffect = composer.changed(updateState) or composer.changed(updateInfo)
                    var effectLambda = composer.rememberedValue()
                    if (changedForEffect || effectLambda == neverKey) {
                        effectLambda = FocusEffect(
                            updateInfo,
                            modifier,
                            updateState,
                            null
                        )
                        composer.updateRememberedValue(effectLambda)
                    }
                    composer.end(false)
                    // The remembered effect lambda runs in a launched effect keyed on
                    // updateStateKey.
                    ComposeCalls.launchedEffect(
                        effectLambda as (Any?, Any?) -> Any?,
                        composer,
                        updateStateKey
                    )
                    composer.end(true)
                }
                return unit
            }
            else -> {
                // Any tag other than 0 draws the frame. It uses the same skip check as the body
                // branch.
                composer = composerArg as CompositionBuilder
                if ((((changedFlags as Number).toInt() and 3) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The surface uses the dialog shape from the theme's shape scale and a fixed
                    // ARGB background. Its content is a tag-0 UpdateScreen that receives every
                    // argument of this instance, so the body sees the same state, handlers and
                    // flags.
                    Surfaces.surface(
                        null,
                        (composer.consume(ShapeScaleLocal.local) as ShapeScale).dialogShape,
                        ColorFunctions.fromArgb(4279573286L),
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposableLambdas.remember(
                            182073215,
                            UpdateScreen(
                                updateInfo,
                                context,
                                updateState,
                                pendingState,
                                modifier,
                                updater,
                                onRetry,
                                mandatory,
                                0
                            ),
                            composer
                        ),
                        composer,
                        12583296,
                        121
                    )
                }
                return unit
            }
        }
    }
}
