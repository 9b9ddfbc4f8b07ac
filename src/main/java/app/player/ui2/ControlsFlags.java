/*
 * Mutable pair of boolean flags; ControlsVisibilityState keeps one instance and shares it by
 * reference. The no-argument constructor starts both flags false.
 */
package app.player.ui2;

public final class ControlsFlags {
    public boolean lastPointerInteractionAt;
    public boolean lockToggleFiredThisFrame;

    public ControlsFlags(boolean lastPointerInteractionAt, boolean lockToggleFiredThisFrame) {
        this.lastPointerInteractionAt = lastPointerInteractionAt;
        this.lockToggleFiredThisFrame = lockToggleFiredThisFrame;
    }

    public ControlsFlags() {
        this(false, false);
    }
}
