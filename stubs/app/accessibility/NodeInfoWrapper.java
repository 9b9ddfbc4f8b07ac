// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (invented name): wraps a platform node info.
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    /**
     * This field is public and read directly, whereas the androidx class keeps the wrapped node
     * private and hands it out only through unwrap().
     */
    public final AccessibilityNodeInfo info;

    /**
     * This constructor is public and typed here, while the androidx class makes its typed
     * constructor private and builds instances through wrap().
     */
    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** The symbolic name of a standard action id (getActionSymbolicName). */
    public static String actionName(int action) {
        switch (action) {
            case 1: return "ACTION_FOCUS";
            case 2: return "ACTION_CLEAR_FOCUS";
            case 4: return "ACTION_SELECT";
            case 8: return "ACTION_CLEAR_SELECTION";
            case 16: return "ACTION_CLICK";
            case 32: return "ACTION_LONG_CLICK";
            case 64: return "ACTION_ACCESSIBILITY_FOCUS";
            case 128: return "ACTION_CLEAR_ACCESSIBILITY_FOCUS";
            case 256: return "ACTION_NEXT_AT_MOVEMENT_GRANULARITY";
            case 512: return "ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY";
            case 1024: return "ACTION_NEXT_HTML_ELEMENT";
            case 2048: return "ACTION_PREVIOUS_HTML_ELEMENT";
            case 4096: return "ACTION_SCROLL_FORWARD";
            case 8192: return "ACTION_SCROLL_BACKWARD";
            case 16384: return "ACTION_COPY";
            case 32768: return "ACTION_PASTE";
            case 65536: return "ACTION_CUT";
            case 131072: return "ACTION_SET_SELECTION";
            case 262144: return "ACTION_EXPAND";
            case 524288: return "ACTION_COLLAPSE";
            case 1048576: return "ACTION_DISMISS";
            case 2097152: return "ACTION_SET_TEXT";
            case 16908342: return "ACTION_SHOW_ON_SCREEN";
            case 16908343: return "ACTION_SCROLL_TO_POSITION";
            case 16908344: return "ACTION_SCROLL_UP";
            case 16908345: return "ACTION_SCROLL_LEFT";
            case 16908346: return "ACTION_SCROLL_DOWN";
            case 16908347: return "ACTION_SCROLL_RIGHT";
            case 16908348: return "ACTION_CONTEXT_CLICK";
            case 16908349: return "ACTION_SET_PROGRESS";
            case 16908354: return "ACTION_MOVE_WINDOW";
            case 16908356: return "ACTION_SHOW_TOOLTIP";
            case 16908357: return "ACTION_HIDE_TOOLTIP";
            case 16908358: return "ACTION_PAGE_UP";
            case 16908359: return "ACTION_PAGE_DOWN";
            case 16908360: return "ACTION_PAGE_LEFT";
            case 16908361: return "ACTION_PAGE_RIGHT";
            case 16908362: return "ACTION_PRESS_AND_HOLD";
            case 16908372: return "ACTION_IME_ENTER";
            case 16908373: return "ACTION_DRAG_START";
            case 16908374: return "ACTION_DRAG_DROP";
            case 16908375: return "ACTION_DRAG_CANCEL";
            case 16908376: return "ACTION_SHOW_TEXT_SUGGESTIONS";
            case 16908382: return "ACTION_SCROLL_IN_DIRECTION";
            default: return "ACTION_UNKNOWN";
        }
    }
}
