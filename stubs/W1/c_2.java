// Stand-in for androidx.core: SoftwareKeyboardControllerCompat (R8 W1.c_2), the view handed to the insets controllers;
// R8 merged AccessibilityNodeProviderCompat into it: o = addExtraDataToAccessibilityNodeInfo, t = createAccessibilityNodeInfo,
// u = findFocus, D = performAction (the base class's answers: no virtual nodes, no action taken).
package W1;

import android.os.Bundle;
import android.view.View;

import app.accessibility.NodeInfoWrapper;

public class c_2 {
    public final View view;

    public c_2(View view) {
        this.view = view;
    }

    /** AccessibilityNodeProviderCompat.addExtraDataToAccessibilityNodeInfo: nothing to add. */
    public void o(int virtualViewId, NodeInfoWrapper info, String extraDataKey, Bundle arguments) {
    }

    /** AccessibilityNodeProviderCompat.createAccessibilityNodeInfo: no virtual node. */
    public NodeInfoWrapper t(int virtualViewId) {
        return null;
    }

    /** AccessibilityNodeProviderCompat.findFocus: no focused virtual node. */
    public NodeInfoWrapper u() {
        return null;
    }

    /** AccessibilityNodeProviderCompat.performAction: not performed. */
    public boolean D(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
