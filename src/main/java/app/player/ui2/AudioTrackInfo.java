/*
 * Immutable value for one audio track: a group index, a track index, a language, a label and a
 * selection flag, with equality, hashing and text form all built from those five fields.
 */
package app.player.ui2;

import app.util.CommonUtils;
import app.util.NumberUtils;

public final class AudioTrackInfo {
    public final String label;
    public final String language;
    public final int throwable;
    public final boolean isLocked;
    public final int token;

    /**
     * Values land in fields with other names: groupIndex goes to throwable, trackIndex to token,
     * and isSelected to isLocked. Code reading these fields must use the stored names, and
     * getGroupIndex returns throwable.
     */
    public AudioTrackInfo(int groupIndex, int trackIndex, String language, String label, boolean isSelected) {
        B4.k_2.f(label, "label");
        this.throwable = groupIndex;
        this.token = trackIndex;
        this.language = language;
        this.label = label;
        this.isLocked = isSelected;
    }

    public final int getGroupIndex() {
        return throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AudioTrackInfo)) return false;
        AudioTrackInfo o = (AudioTrackInfo) other;
        // Two tracks are equal only when all five fields match, so the same track with a different
        // selection flag counts as a different value.
        if (throwable != o.throwable || token != o.token || !B4.k_2.a(language, o.language) || !B4.k_2.a(label, o.label)) return false;
        return isLocked == o.isLocked;
    }

    @Override
    public final int hashCode() {
        // The hash takes the same five fields as equals: throwable, token, language and label are
        // folded through the helpers with factor 31, and the flag's hash is added last.
        int h = Integer.hashCode(this.throwable) * 31;
        h = CommonUtils.hashWith(CommonUtils.hashWith(NumberUtils.hashWith(token, h, 31), 31, language), 31, label);
        return Boolean.hashCode(isLocked) + h;
    }

    @Override
    public final String toString() {
        int t = this.throwable;
        int tk = this.token;
        String l = this.language;
        String lab = this.label;
        boolean sel = this.isLocked;
        // Output uses the constructor's parameter names, so throwable 1 and token 2 print as
        // groupIndex=1, trackIndex=2.
        return "AudioTrackInfo(groupIndex=" + t + ", trackIndex=" + tk + ", language=" + l + ", label=" + lab + ", isSelected=" + sel + ")";
    }
}
