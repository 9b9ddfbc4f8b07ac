/*
 * An immutable value type describing one selectable video quality. The group index and track index
 * locate the track, and the height, label and selection flag are shown to the user. Equality,
 * hashing and the string form all use the same five fields.
 */
package app.player.ui2;

import composeutil.ComposeUtils;
import hashing.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class QualityTrackInfo {
    public final int groupIndex;
    public final int height;
    public final boolean isSelected;
    public final String label;
    public final int trackIndex;

    public QualityTrackInfo(int groupIndex, int trackIndex, int height, String label, boolean isSelected) {
        // A null label throws immediately, so equals and toString never see one.
        Intrinsics.checkNotNullParameter(label, "label");
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.height = height;
        this.label = label;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualityTrackInfo)) {
            return false;
        }
        QualityTrackInfo qualityTrackInfo = (QualityTrackInfo) obj;
        if (this.groupIndex != qualityTrackInfo.groupIndex || this.trackIndex != qualityTrackInfo.trackIndex || this.height != qualityTrackInfo.height || !Intrinsics.areEqual(this.label, qualityTrackInfo.label) || this.isSelected != qualityTrackInfo.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same five fields that equals compares, so equal instances always hash
        // equally.
        return Boolean.hashCode(this.isSelected) + ComposeUtils.hashWithString(Hashing.mix(this.height, Hashing.mix(this.trackIndex, Integer.hashCode(this.groupIndex) * 31, 31), 31), 31, this.label);
    }

    @Override
    public final String toString() {
        return "QualityTrackInfo(groupIndex=" + this.groupIndex + ", trackIndex=" + this.trackIndex + ", height=" + this.height + ", label=" + this.label + ", isSelected=" + this.isSelected + ")";
    }
}
