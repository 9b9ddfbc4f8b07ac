/*
 * Holds content for two navigation destinations: the search screen when caseId is 0 and the
 * download screen otherwise. invoke receives an animated scope, a back-stack entry, a composer and
 * a changed-flags value. It stores its handlers in the composer's remembered-value slots so they
 * survive recomposition, then calls the screen composable with them. Every startReplaceGroup is
 * matched by an end(false) before the screen is called, and the group structure depends on that
 * balance.
 */
package app.account.screens;

import androidx.lifecycle.T_2;

import animation.AnimatedScope;
import compose.ComposeUtils;
import core.Unit;
import app.download.ui.DownloadController;
import functions.Action0;
import functions.ActionWithParam;
import functions.ContentFunction3;
import functions.ContentFunction4;
import kotlin.jvm.internal.Intrinsics;
import navigation.BackStackEntry;
import navigation.NavigationController;
import app.player.ui.ByteUtils;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.EmptyMarker;
import runtime.MutableState;
import app.search.SearchController;
import app.ui.support.UiSupport;

public final class ComposeScreenLambda implements ContentFunction4 {
    /**
     * Set to 0 by the search constructor and 1 by the download constructor. invoke treats any
     * non-zero value as the download screen.
     */
    public final int caseId;
    /**
     * Holds the screen controller. invoke casts it back to SearchController or DownloadController
     * according to caseId.
     */
    public final T_2 object;
    /**
     * Always passed to StateUpdateHandler: with code 7 for search and code 8 for download.
     */
    public final MutableState owner;
    /**
     * Holds a NavigationController in the search variant and a MutableState in the download
     * variant. The cast in invoke depends on caseId matching the constructor that was used.
     */
    public final Object state;

    /**
     * Search variant. object is the SearchController, state is the NavigationController, and owner
     * is the MutableState handed to the update handler.
     */
    public ComposeScreenLambda(SearchController object, NavigationController state, MutableState owner) {
        caseId = 0;
        this.object = object;
        this.state = state;
        this.owner = owner;
    }

    /**
     * Download variant: owner feeds the update handler, and state feeds PlaybackTargetSetter.
     */
    public ComposeScreenLambda(DownloadController object, MutableState owner, MutableState state) {
        caseId = 1;
        this.object = object;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (caseId) {
            case 0:
                {
                    AnimatedScope scope = (AnimatedScope) scopeArg;
                    BackStackEntry entry = (BackStackEntry) entryArg;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // The integer is the group key. The remembered handler is tied to this group,
                    // and the group is closed by end(false) before the next group opens.
                    composer.startReplaceGroup(1950283813);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerHelper.EMPTY;
                    // EMPTY is seen only when this slot has never been filled, so the handler is
                    // built on the first composition and reused after that.
                    if (remembered == empty) {
                        remembered = new StateUpdateHandler(owner, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionWithParam onUpdate = (ActionWithParam) remembered;
                    composer.end(false);
                    composer.startReplaceGroup(1950285364);
                    NavigationController controller = (NavigationController) this.state;
                    // Unlike the handler above, this callback is rebuilt whenever the controller
                    // differs from the previous composition, so NavigateAction is never left
                    // holding an earlier controller.
                    boolean changed = composer.changed(controller);
                    Object rememberedCallback = composer.rememberedValue();
                    if (changed || rememberedCallback == empty) {
                        rememberedCallback = new NavigateAction((M2.C_2) controller, 1);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Action0 callback = (Action0) rememberedCallback;
                    composer.end(false);
                    // The remembered handler and callback reach the search bar. The changed-flags
                    // value passed into invoke is ignored, and a constant is passed here instead.
                    UiSupport.SearchBar((SearchController) object, onUpdate, callback, composer, 48);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnimatedScope scope = (AnimatedScope) scopeArg;
                    BackStackEntry entry = (BackStackEntry) entryArg;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    composer.startReplaceGroup(1950292389);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerHelper.EMPTY;
                    if (remembered == empty) {
                        remembered = new StateUpdateHandler(owner, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionWithParam onUpdate = (ActionWithParam) remembered;
                    // Closes the handler's group and opens the setter's group in one call. It
                    // returns the new group's remembered value, which is then compared against
                    // EMPTY.
                    Object rememberedSetter = ComposeUtils.endThenStartGroup(composer, false, 1950294213);
                    if (rememberedSetter == empty) {
                        // Built only once, with no changed() check. A different state object in a
                        // later composition would not replace the stored setter.
                        rememberedSetter = new PlaybackTargetSetter((MutableState) this.state, 1);
                        composer.updateRememberedValue(rememberedSetter);
                    }
                    ContentFunction3 setter = (ContentFunction3) rememberedSetter;
                    composer.end(false);
                    ByteUtils.DownloadScreen((DownloadController) object, onUpdate, setter, composer, 432);
                    return Unit.INSTANCE;
                }
        }
    }
}
