/*
 * Turns zero-argument methods into callables, and invoke chooses the action by caseIndex. Cases 0
 * to 5 clear errors, log out or remove saved login on the profile and login view models. Other
 * cases handle back presses, a profile refresh, content-capture setup and host-view focus. Case 8
 * empties a FocusInvalidationManager's pending sets in a fixed order: targets under invalidated
 * property nodes are collected first, then event nodes are updated, then the collected targets are
 * refreshed. After that it invokes the owner's focus callback and checks that every set is empty.
 * Case 11 and the default branch return values; every other case returns Unit.INSTANCE.
 */
package app.account.screens;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import activity.BackPressDispatcher;
import capture.ContentCaptureApi29;
import capture.ContentCaptureApi30;
import capture.ContentCaptureSessionWrapper;
import collection.ScatterSet;
import core.Unit;
import coroutines.Delays;
import errors.Preconditions;
import flow.HttpConfig;
import focus.FocusEventNode;
import focus.FocusEvents;
import focus.FocusInvalidationManager;
import focus.FocusPropertiesNode;
import focus.FocusState;
import focus.FocusTargetNode;
import functions.Action0;
import app.home.ProfileRepository;
import app.household.ProfileViewModel;
import jvm.FunctionReference;
import app.login.LoginViewModel;
import app.model.AuthSession;
import modifier.ModifierNode;
import node.DelegatingNode;
import node.NodeTraversal;
import platform.ComposeHostView;
import app.remote.AuthRepository;
import app.remote.LogoutLambda;
import state.LoggedOut;
import app.store.SessionStore;
import vector.MutableVector;

public final class SessionFunctionReference extends FunctionReference implements Action0 {
    /**
     * Chooses the branch in invoke. Indexes 13 and above all fall to the default branch.
     */
    public final int caseIndex;

    public SessionFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * Binds LoginViewModel.sessionExpired with arity 0 and selects case 5.
     */
    public SessionFunctionReference(LoginViewModel viewModel) {
        super(0, 0, LoginViewModel.class, viewModel, "sessionExpired", "sessionExpired()V");
        this.caseIndex = 5;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            // Clears the profile screen's error by setting its state to null.
            case 0:
                ((ProfileViewModel) this.receiver).errorState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                {
                    // Logout: the UI state becomes LoggedOut first, and the stored session is
                    // cleared after that.
                    LoginViewModel viewModel = (LoginViewModel) this.receiver;
                    HttpConfig emailState = viewModel.emailState;
                    LoggedOut loggedOut = LoggedOut.INSTANCE;
                    emailState.getClass();
                    emailState.update(null, loggedOut);
                    SessionStore store = ((AuthRepository) viewModel.repository).sessionStore;
                    store.getClass();
                    // The session is read before clearSession so that the launched logout still
                    // receives the session that had been stored.
                    AuthSession session = SessionStore.getSession();
                    store.clearSession();
                    // When no session was stored there is nothing to send, but the local state is
                    // still cleared and LoggedOut is still published.
                    if (session != null) {
                        LogoutLambda logout = new LogoutLambda(session, null);
                        // Launched on the static AuthRepository.scope and not through the view
                        // model. The request's outcome does not affect what this method returns.
                        Delays.launch(AuthRepository.scope, null, null, logout, 3);
                    }
                    return Unit.INSTANCE;
                }
            // Clears the login screen's error. Case 4 does the same thing.
            case 2:
                ((LoginViewModel) this.receiver).errorState.setValue(null);
                return Unit.INSTANCE;
            case 3:
                {
                    LoginViewModel viewModel = (LoginViewModel) this.receiver;
                    viewModel.getClass();
                    // session is set to null only after clearSavedLogin returns normally. If it
                    // throws, the field keeps its value and the user sees a retry message instead.
                    try {
                        viewModel.sessionManager.clearSavedLogin();
                        viewModel.session = null;
                    } catch (Exception e) {
                        HttpConfig errorState = viewModel.errorState;
                        errorState.getClass();
                        errorState.update(null, "Could not remove saved login details. Please try again.");
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                ((LoginViewModel) this.receiver).errorState.setValue(null);
                return Unit.INSTANCE;
            case 5:
                {
                    // Same steps as case 1, but LoggedOut is published only after the session has
                    // been cleared and the logout launched.
                    LoginViewModel viewModel = (LoginViewModel) this.receiver;
                    SessionStore store = ((AuthRepository) viewModel.repository).sessionStore;
                    store.getClass();
                    AuthSession session = SessionStore.getSession();
                    store.clearSession();
                    if (session != null) {
                        LogoutLambda logout = new LogoutLambda(session, null);
                        Delays.launch(AuthRepository.scope, null, null, logout, 3);
                    }
                    LoggedOut loggedOut = LoggedOut.INSTANCE;
                    HttpConfig emailState = viewModel.emailState;
                    emailState.getClass();
                    emailState.update(null, loggedOut);
                    return Unit.INSTANCE;
                }
            // Cases 6 and 7 both forward to the dispatcher's onBackPressed.
            case 6:
                ((BackPressDispatcher) this.receiver).onBackPressed();
                return Unit.INSTANCE;
            case 7:
                ((BackPressDispatcher) this.receiver).onBackPressed();
                return Unit.INSTANCE;
            case 8:
                {
                    // Three passes run over the manager's ScatterSets. Pass one collects
                    // FocusTargetNodes under each invalidated properties node into
                    // focusTargetNodes. Pass two updates each invalidated event node. Pass three
                    // refreshes each collected target. The order matters because pass two checks
                    // membership in the targets gathered by pass one.
                    FocusInvalidationManager manager = (FocusInvalidationManager) this.receiver;
                    ScatterSet propertiesNodes = manager.focusPropertiesNodes;
                    Object[] propertiesElements = propertiesNodes.elements;
                    long[] propertiesMetadata = propertiesNodes.metadata;
                    // The metadata holds one long per group of 8 slots. lastPropertiesGroup
                    // indexes the last group that is scanned, and a metadata array shorter than 2
                    // skips the scan.
                    int lastPropertiesGroup = propertiesMetadata.length - 2;
                    ScatterSet targetNodes = manager.focusTargetNodes;
                    // Collect the focus targets below every invalidated focus-properties node.
                    if (lastPropertiesGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = propertiesMetadata[group];
                            // Only groups that hold at least one occupied slot are scanned.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group before the last scans 8 slots, and the last group
                                // scans 7. For group 0 of 3 groups (last = 2), 0 - 2 = -2 gives
                                // ~(-2) = 1, and 1 >>> 31 = 0, so 8 slots. For group 2, ~0 = -1,
                                // and -1 >>> 31 = 1, so 7 slots.
                                int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 marks an occupied slot. The shift at
                                    // the end of the loop brings the next slot's byte into the low
                                    // position.
                                    if ((slots & 0xffL) < 128L) {
                                        // The element index is group * 8 + slot; for example,
                                        // group 2 slot 5 reads element 21.
                                        ModifierNode propertiesNode = (ModifierNode) (FocusPropertiesNode) propertiesElements[(group << 3) + slot];
                                        ModifierNode node = propertiesNode.node;
                                        // Detached properties nodes are not walked. They are
                                        // dropped anyway when the set is cleared after this pass.
                                        if (node.isAttached) {
                                            MutableVector stack = null;
                                            // Depth-first walk over the node and its delegates.
                                            // The walk looks at nodes whose kindSet carries bit
                                            // 0x400, and the stack is allocated only when a branch
                                            // point needs it.
                                            while (node != null) {
                                                if (node instanceof FocusTargetNode) {
                                                    targetNodes.add((FocusTargetNode) node);
                                                } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new MutableVector(new ModifierNode[16]);
                                                                }
                                                                if (node != null) {
                                                                    stack.add(node);
                                                                    node = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    // With exactly one match, the walk continues with
                                                    // that delegate and the stack is left untouched.
                                                    // With zero or several matches, the next node comes
                                                    // from the stack.
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                // The walk ends when pop yields null.
                                                node = NodeTraversal.pop(stack);
                                            }
                                            // Second part of the pass: the same collection runs
                                            // over the descendants of the properties node.
                                            ModifierNode root = propertiesNode.node;
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            MutableVector branches = new MutableVector(new ModifierNode[16]);
                                            ModifierNode child = root.child;
                                            // When the root has no child link,
                                            // NodeTraversal.addChildren fills the work list
                                            // instead.
                                            if (child == null) {
                                                NodeTraversal.addChildren(branches, root);
                                            } else {
                                                branches.add(child);
                                            }
                                            while (branches.isNotEmpty()) {
                                                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                                // If the branch's aggregateChildKindSet lacks bit
                                                // 0x400, its chain is not scanned;
                                                // NodeTraversal.addChildren only pushes more
                                                // branches.
                                                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                    NodeTraversal.addChildren(branches, branch);
                                                    continue;
                                                }
                                                // Follows child links down to the first node
                                                // carrying bit 0x400, collects targets from it with
                                                // the same delegate walk, and then stops that chain.
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 0x400) != 0) {
                                                        MutableVector branchStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                targetNodes.add((FocusTargetNode) branch);
                                                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new MutableVector(new ModifierNode[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeTraversal.pop(branchStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastPropertiesGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The properties set has now been handled in full. The targets it produced
                    // stay in targetNodes for passes two and three.
                    propertiesNodes.clear();
                    ScatterSet eventNodes = manager.focusEventNodes;
                    Object[] eventElements = eventNodes.elements;
                    long[] eventMetadata = eventNodes.metadata;
                    int lastEventGroup = eventMetadata.length - 2;
                    // Records targets that sit under an event node but will be refreshed in pass
                    // three, so that their event nodes get notified there.
                    ScatterSet pendingEventTargets = manager.pendingEventTargets;
                    // Update every invalidated focus-event node from the targets below it.
                    if (lastEventGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = eventMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        FocusEventNode eventNode = (FocusEventNode) eventElements[(group << 3) + slot];
                                        ModifierNode eventModifierNode = (ModifierNode) eventNode;
                                        ModifierNode node = eventModifierNode.node;
                                        boolean attached = node.isAttached;
                                        FocusState inactive = FocusState.Inactive;
                                        // A detached event node is told it is Inactive and is not
                                        // walked.
                                        if (!attached) {
                                            eventNode.onFocusEvent(inactive);
                                        } else {
                                            // Becomes 1 once a second target has been met under
                                            // the same event node.
                                            int multipleTargets = 0;
                                            // Stays set unless one of the targets is already queued for its own update.
                                            int noPendingTarget = 1;
                                            FocusTargetNode lastTarget = null;
                                            MutableVector stack = null;
                                            while (node != null) {
                                                if (node instanceof FocusTargetNode) {
                                                    FocusTargetNode target = (FocusTargetNode) node;
                                                    if (lastTarget != null) {
                                                        multipleTargets = 1;
                                                    }
                                                    // A target already queued in targetNodes gets its
                                                    // event refresh in pass three. Marking it pending
                                                    // here makes this pass skip the direct update for
                                                    // this event node.
                                                    if (targetNodes.contains(target)) {
                                                        pendingEventTargets.add(target);
                                                        noPendingTarget = 0;
                                                    }
                                                    lastTarget = target;
                                                } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new MutableVector(new ModifierNode[16]);
                                                                }
                                                                if (node != null) {
                                                                    stack.add(node);
                                                                    node = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                // Same stack-based walk as in pass one, with the
                                                // stack local to this event node.
                                                node = NodeTraversal.pop(stack);
                                            }
                                            ModifierNode root = eventModifierNode.node;
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            MutableVector branches = new MutableVector(new ModifierNode[16]);
                                            ModifierNode child = root.child;
                                            if (child == null) {
                                                NodeTraversal.addChildren(branches, root);
                                            } else {
                                                branches.add(child);
                                            }
                                            while (branches.isNotEmpty()) {
                                                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                    NodeTraversal.addChildren(branches, branch);
                                                } else {
                                                    for (; branch != null; branch = branch.child) {
                                                        if ((branch.kindSet & 0x400) != 0) {
                                                            MutableVector branchStack = null;
                                                            while (branch != null) {
                                                                if (branch instanceof FocusTargetNode) {
                                                                    FocusTargetNode target = (FocusTargetNode) branch;
                                                                    if (lastTarget != null) {
                                                                        multipleTargets = 1;
                                                                    }
                                                                    if (targetNodes.contains(target)) {
                                                                        pendingEventTargets.add(target);
                                                                        noPendingTarget = 0;
                                                                    }
                                                                    lastTarget = target;
                                                                } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                    ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                    int matches = 0;
                                                                    for (; delegate != null; delegate = delegate.child) {
                                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                                            if (++matches == 1) {
                                                                                branch = delegate;
                                                                            } else {
                                                                                if (branchStack == null) {
                                                                                    branchStack = new MutableVector(new ModifierNode[16]);
                                                                                }
                                                                                if (branch != null) {
                                                                                    branchStack.add(branch);
                                                                                    branch = null;
                                                                                }
                                                                                branchStack.add(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (matches == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                branch = NodeTraversal.pop(branchStack);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // Only event nodes without a queued target are updated
                                            // here; the others are covered by pass three.
                                            if (noPendingTarget != 0) {
                                                // Two or more targets give combinedFocusState,
                                                // exactly one gives that target's state, and none
                                                // gives Inactive. For example, an event node over
                                                // targets A and B, neither queued, receives
                                                // combinedFocusState.
                                                eventNode.onFocusEvent(multipleTargets != 0 ? FocusEvents.combinedFocusState(eventNode) : lastTarget != null ? lastTarget.getFocusState() : inactive);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastEventGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared only after every event node has been updated or deferred.
                    eventNodes.clear();
                    Object[] targetElements = targetNodes.elements;
                    long[] targetMetadata = targetNodes.metadata;
                    int lastTargetGroup = targetMetadata.length - 2;
                    // Refresh the collected targets and notify event nodes whose state changed.
                    if (lastTargetGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = targetMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        FocusTargetNode target = (FocusTargetNode) targetElements[(group << 3) + slot];
                                        // Targets detached since collection are skipped.
                                        if (target.isAttached) {
                                            FocusState previous = target.getFocusState();
                                            // The state is read before invalidateFocus so that a
                                            // change can be detected.
                                            target.invalidateFocus();
                                            // Event nodes are refreshed when the state changed, or
                                            // when pass two deferred them. A target that stays
                                            // Active but is in pendingEventTargets still triggers
                                            // a refresh, because its event node got no update in
                                            // pass two.
                                            if (previous != target.getFocusState() || pendingEventTargets.contains(target)) {
                                                FocusEvents.refreshFocusEventNodes(target);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastTargetGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Both sets are cleared before the owner callback runs.
                    targetNodes.clear();
                    pendingEventTargets.clear();
                    manager.invalidateOwnerFocusState.invoke();
                    // All three sets were cleared earlier in this case. They can only be non-empty
                    // here if the focus callbacks in between added nodes again, and in that case
                    // this throws instead of returning.
                    if (!propertiesNodes.isEmpty()) {
                        Preconditions.throwIllegalState("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!eventNodes.isEmpty()) {
                        Preconditions.throwIllegalState("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!targetNodes.isEmpty()) {
                        Preconditions.throwIllegalState("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.ui.focus.b_2 owner = (androidx.compose.ui.focus.b_2) this.receiver;
                    // owner.c is invoked only when owner.f reports FocusState.Inactive; otherwise
                    // nothing happens.
                    if (owner.f.getFocusState() == FocusState.Inactive) {
                        owner.c.invoke();
                    }
                    return Unit.INSTANCE;
                }
            // Asks the profile repository to refresh; the result is always Unit.
            case 10:
                ((ProfileRepository) this.receiver).refresh();
                return Unit.INSTANCE;
            case 11:
                {
                    View view = (View) this.receiver;
                    // From API 30 the view is marked with value 1 before a session is looked up.
                    // Below API 29 no session is queried and null is returned.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 30) {
                        ContentCaptureApi30.setImportantForContentCapture(view, 1);
                    }
                    ContentCaptureSessionWrapper wrapper = null;
                    if (sdk >= 29) {
                        ContentCaptureSession session = ContentCaptureApi29.getContentCaptureSession(view);
                        // When the platform has no session for the view, the result is null and no
                        // wrapper is built.
                        if (session != null) {
                            wrapper = new ContentCaptureSessionWrapper(session, view);
                        }
                    }
                    return wrapper;
                }
            case 12:
                {
                    // Focus is cleared only when the view itself or one of its descendants holds
                    // focus. Otherwise the call changes nothing.
                    ComposeHostView view = (ComposeHostView) this.receiver;
                    if (view.isFocused() || view.hasFocus()) {
                        view.clearFocus();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Returns the host view's focus rectangle, one of the two cases whose return value
                // is not Unit.
                return ((ComposeHostView) this.receiver).focusRect();
        }
    }
}
