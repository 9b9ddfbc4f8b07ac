/*
 * A clickable text span that, when tapped, asks its owner's node info to perform the stored action
 * id, passing its own span id in a Bundle so the handler can tell which span in the text fired.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan
extends ClickableSpan {
    public final NodeInfoWrapper owner;
    public final int actionId;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, NodeInfoWrapper owner, int actionId) {
        this.spanId = spanId;
        this.owner = owner;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.owner.info.performAction(this.actionId, bundle);
    }
}
