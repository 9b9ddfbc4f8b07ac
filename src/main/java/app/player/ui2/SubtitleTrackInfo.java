/*
 * Value describing one subtitle track: a group index, a track index, two strings and a selection
 * flag, with equality, hashing and text form all using those five fields.
 */
package app.player.ui2;

import app.util.CommonUtils;
import app.util.NumberUtils;

public final class SubtitleTrackInfo {
    public final String label;
    public final String labelRes;
    public final boolean isLocked;
    public final int throwable;
    public final int token;

    /**
     * Fields are filled from differently named arguments: groupIndex goes to throwable, trackIndex
     * to token, language to label, label to labelRes, and isSelected to isLocked. Reading label
     * therefore gives the language argument.
     */
    public SubtitleTrackInfo(int groupIndex, int trackIndex, String language, String label, boolean isSelected) {
        B4.k_2.f(label, "label");
        this.throwable = groupIndex;
        this.token = trackIndex;
        this.label = language;
        this.labelRes = label;
        this.isLocked = isSelected;
    }

    public final int getGroupIndex() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubtitleTrackInfo)) return false;
        SubtitleTrackInfo o = (SubtitleTrackInfo) other;
        // A different selection flag alone makes two otherwise identical tracks unequal.
        if (this.throwable != o.throwable || this.token != o.token || !B4.k_2.a(this.label, o.label) || !B4.k_2.a(this.labelRes, o.labelRes)) return false;
        return this.isLocked == o.isLocked;
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.throwable) * 31;
        // The hash folds throwable, token, label and labelRes with factor 31 and then adds the
        // flag's hash, following equals field for field.
        h = CommonUtils.hashWith(CommonUtils.hashWith(NumberUtils.hashWith(this.token, h, 31), 31, this.label), 31, this.labelRes);
        return Boolean.hashCode(this.isLocked) + h;
    }

    @Override
    public final String toString() {
        int t = this.throwable;
        int tk = this.token;
        String l = this.label;
        String lr = this.labelRes;
        boolean locked = this.isLocked;
        // Output uses the constructor's names: language= shows the label field and label= shows
        // labelRes.
        return "SubtitleTrackInfo(groupIndex=" + t + ", trackIndex=" + tk + ", language=" + l + ", label=" + lr + ", isSelected=" + locked + ")";
    }
}
