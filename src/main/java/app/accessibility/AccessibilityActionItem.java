/*
 * Wraps Android accessibility actions as value objects that pair an integer action id with a
 * platform AccessibilityNodeInfo.AccessibilityAction, and predefines the standard set in a static
 * initializer. When no platform action is supplied, the constructor builds one from the id and an
 * optional label, so every instance ends up with a non-null platformAction. Equality and hashing
 * look only at that platform action. toString names the action through NodeInfoWrapper.actionName
 * and falls back to the label when that name is ACTION_UNKNOWN. Newer actions are resolved against
 * the running SDK level, so older devices still get an action object for the same resource id.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionItem {
    public static final AccessibilityActionItem accessibilityFocus;
    /**
     * These fixed-id entries pass no platform object, so the constructor wraps each one in a new
     * AccessibilityAction with no label.
     */
    public static final AccessibilityActionItem clearAccessibilityFocus = new AccessibilityActionItem(null, 128, null, null);
    public static final AccessibilityActionItem scrollBackward = new AccessibilityActionItem(null, 8192, null, null);
    public static final AccessibilityActionItem scrollForward = new AccessibilityActionItem(null, 4096, null, null);
    /**
     * Assigned in the static block from the platform scroll constants and their matching
     * android.R.id resource ids.
     */
    public static final AccessibilityActionItem scrollLeft;
    public static final AccessibilityActionItem scrollRight;
    public static final AccessibilityActionItem scrollDown;
    public static final AccessibilityActionItem scrollUp;
    /**
     * Power-of-two flag for the older actions and an android.R.id value for the newer ones.
     */
    public final int actionId;
    /**
     * Typed as Object, but toString casts it to AccessibilityNodeInfo.AccessibilityAction; the
     * constructor guarantees that type whenever it builds the action itself.
     */
    public final Object platformAction;

    static {
        Object object2 = null;
        new AccessibilityActionItem(null, 1, null, null);
        new AccessibilityActionItem(null, 2, null, null);
        new AccessibilityActionItem(null, 4, null, null);
        new AccessibilityActionItem(null, 8, null, null);
        new AccessibilityActionItem(null, 16, null, null);
        new AccessibilityActionItem(null, 32, null, null);
        accessibilityFocus = new AccessibilityActionItem(null, 64, null, null);
        new AccessibilityActionItem(null, 256, null, GranularityAction.class);
        new AccessibilityActionItem(null, 512, null, GranularityAction.class);
        new AccessibilityActionItem(null, 1024, null, HtmlNavigationAction.class);
        new AccessibilityActionItem(null, 2048, null, HtmlNavigationAction.class);
        new AccessibilityActionItem(null, 16384, null, null);
        new AccessibilityActionItem(null, 32768, null, null);
        new AccessibilityActionItem(null, 65536, null, null);
        new AccessibilityActionItem(null, 0x20000, null, SetSelectionAction.class);
        new AccessibilityActionItem(null, 0x40000, null, null);
        new AccessibilityActionItem(null, 0x80000, null, null);
        new AccessibilityActionItem(null, 0x100000, null, null);
        new AccessibilityActionItem(null, 0x200000, null, SetTextAction.class);
        // SDK level is read once so the gated entries below use a platform constant only on levels
        // that define it.
        int n = Build.VERSION.SDK_INT;
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionAction.class);
        scrollUp = new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        scrollLeft = new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        scrollDown = new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        scrollRight = new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        // Below API 29 this passes null, so the constructor builds an unlabelled
        // AccessibilityAction from android.R.id.accessibilityActionPageUp; the id is the same on
        // every level.
        new AccessibilityActionItem(n >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionItem(n >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionItem(n >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionItem(n >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, SetProgressAction.class);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, MoveWindowAction.class);
        // The same gating applies from API 28 for the tooltip actions, 30 for press-and-hold and
        // IME enter, 32 for the drag actions and 33 for text suggestions.
        new AccessibilityActionItem(n >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionItem(n >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionItem(n >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionItem(n >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionItem(n >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionItem(n >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionItem(n >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionItem(n >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // Starts as null so that below API 34 the constructor falls back to building the action
        // from the resource id.
        Object object3 = object2;
        if (n >= 34) {
            object3 = c.a.a();
        }
        new AccessibilityActionItem(object3, android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Form for custom actions: the label becomes the text of the platform action built from
     * actionId.
     */
    public AccessibilityActionItem(String string, int actionId) {
        this(null, actionId, string, null);
    }

    /**
     * The label is used only when object is null; a supplied platform object is stored as given.
     */
    public AccessibilityActionItem(Object object, int actionId, String string, Class clazz) {
        this.actionId = actionId;
        // Null means no prebuilt platform action, so one is created from the id and label; this
        // keeps platformAction non-null.
        if (object == null) {
            object = new AccessibilityNodeInfo.AccessibilityAction(actionId, string);
        }
        this.platformAction = object;
    }

    /**
     * Compares only platformAction, so actionId takes no part; the null branch matches the way
     * hashCode treats null.
     */
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof AccessibilityActionItem)) {
            return false;
        }
        object = ((AccessibilityActionItem) object).platformAction;
        Object object2 = this.platformAction;
        if (object2 == null) {
            if (object != null) {
                return false;
            }
        } else if (!object2.equals(object)) {
            return false;
        }
        return true;
    }

    /**
     * Derived from platformAction alone so it stays consistent with equals; a null action hashes
     * to 0.
     */
    public final int hashCode() {
        Object object = this.platformAction;
        int n = object != null ? object.hashCode() : 0;
        return n;
    }

    public final String toString() {
        String string;
        String charSequence;
        StringBuilder stringBuilder = new StringBuilder("AccessibilityActionCompat: ");
        string = charSequence = NodeInfoWrapper.actionName(this.actionId);
        // For example, if the id yields ACTION_UNKNOWN and the label is Share, the text becomes
        // AccessibilityActionCompat: Share; with no label the ACTION_UNKNOWN name is kept.
        if (charSequence.equals("ACTION_UNKNOWN")) {
            string = charSequence;
            if (((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
                string = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
            }
        }
        stringBuilder.append(string);
        return stringBuilder.toString();
    }
}
