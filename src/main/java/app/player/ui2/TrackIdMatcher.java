package app.player.ui2;

import java.util.LinkedHashSet;

/**
 * seenKeys keeps first-insertion order and ignores repeated keys.
 */
public final class TrackIdMatcher {
    public final LinkedHashSet seenKeys;

    // Six-digit numbers starting with 22 or 23, as a whole word.
    public static final J4.h_2 trackIdPattern;

    static {
        trackIdPattern = new J4.h_2("\\b(2[23]\\d{4})\\b");
    }

    public TrackIdMatcher() {
        this.seenKeys = new LinkedHashSet();
    }
}
