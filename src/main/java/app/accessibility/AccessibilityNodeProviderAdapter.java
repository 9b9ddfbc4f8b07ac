/*
 * Forwards the platform AccessibilityNodeProvider callbacks to the delegate. Incoming
 * AccessibilityNodeInfo objects are wrapped in NodeInfoWrapper, and wrappers the delegate returns
 * are unwrapped to their info field.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter
extends AccessibilityNodeProvider {
    public final W1.c_2 delegate;

    public AccessibilityNodeProviderAdapter(W1.c_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int n, AccessibilityNodeInfo accessibilityNodeInfo, String object, Bundle bundle) {
        NodeInfoWrapper nodeInfo = new NodeInfoWrapper(accessibilityNodeInfo);
        this.delegate.o(n, nodeInfo, object, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int n) {
        NodeInfoWrapper nodeInfo = this.delegate.t(n);
        // A null wrapper from the delegate becomes a null node for the framework rather than an
        // exception.
        return nodeInfo == null ? null : nodeInfo.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String string, int n) {
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int n) {
        NodeInfoWrapper nodeInfo = this.delegate.u();
        return nodeInfo == null ? null : nodeInfo.info;
    }

    /**
     * Action handling is left wholly to the delegate; its boolean goes back to the framework as
     * the handled result.
     */
    @Override
    public final boolean performAction(int n, int n2, Bundle bundle) {
        return this.delegate.D(n, n2, bundle);
    }
}
