// Stand-in for androidx.media3.common.TrackSelectionParameters (+ Builder): the user's track constraints and overrides.
package androidx.media3.common;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances are made by {@link Builder#build()} as {@code trackselection.TrackSelectionParameters}
 * (the most derived alias, also {@code X1.j_2}); {@code overrides} is a {@code D3.e0_2} whose
 * values are {@code media.TrackSelectionOverride}s in a {@code D3.G} list.
 */
public class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT_WITHOUT_CONTEXT = new Builder().build();
    public static final TrackSelectionParameters DEFAULT = DEFAULT_WITHOUT_CONTEXT;

    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final int maxVideoBitrate;
    public final ImmutableList<String> preferredAudioLanguages;
    public final ImmutableList<String> preferredTextLanguages;
    public final int preferredTextRoleFlags;
    public final boolean selectUndeterminedTextLanguage;
    public final boolean forceHighestSupportedBitrate;
    public final ImmutableMap<TrackGroup, TrackSelectionOverride> overrides;
    public final ImmutableSet<Integer> disabledTrackTypes;

    protected TrackSelectionParameters(Builder builder) {
        maxVideoWidth = builder.maxVideoWidth;
        maxVideoHeight = builder.maxVideoHeight;
        maxVideoBitrate = builder.maxVideoBitrate;
        preferredAudioLanguages = builder.preferredAudioLanguages;
        preferredTextLanguages = builder.preferredTextLanguages;
        preferredTextRoleFlags = builder.preferredTextRoleFlags;
        selectUndeterminedTextLanguage = builder.selectUndeterminedTextLanguage;
        forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
        LinkedHashMap<TrackGroup, TrackSelectionOverride> normalized = new LinkedHashMap<>();
        // Re-keys each entry by its override's own track group, unlike Media3, which copies the
        // builder's map as it is; an entry put under another key moves to its group, and entries
        // whose groups are equal merge, with the last one iterated winning.
        for (Map.Entry<TrackGroup, TrackSelectionOverride> e : builder.overrides.entrySet()) {
            TrackSelectionOverride alias = e.getValue().toAlias();
            normalized.put(alias.mediaTrackGroup, alias);
        }
        overrides = D3.e0_2.ofMap(normalized);
        disabledTrackTypes = ImmutableSet.copyOf(builder.disabledTrackTypes);
    }

    /** The given parameters as the most derived alias (themselves when they already are one). */
    public static trackselection.TrackSelectionParameters toAlias(TrackSelectionParameters parameters) {
        if (parameters instanceof trackselection.TrackSelectionParameters) {
            return (trackselection.TrackSelectionParameters) parameters;
        }
        return new trackselection.TrackSelectionParameters(new trackselection.TrackSelectionParametersBuilder(parameters));
    }

    public Builder buildUpon() {
        return new trackselection.TrackSelectionParametersBuilder(this);
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any subclass, whereas Media3 requires the same class, so a plain instance and an
        // alias with equal fields compare equal.
        if (!(o instanceof TrackSelectionParameters)) {
            return false;
        }
        TrackSelectionParameters p = (TrackSelectionParameters) o;
        return maxVideoWidth == p.maxVideoWidth && maxVideoHeight == p.maxVideoHeight
                && maxVideoBitrate == p.maxVideoBitrate && preferredTextRoleFlags == p.preferredTextRoleFlags
                && selectUndeterminedTextLanguage == p.selectUndeterminedTextLanguage
                && forceHighestSupportedBitrate == p.forceHighestSupportedBitrate
                && preferredAudioLanguages.equals(p.preferredAudioLanguages)
                && preferredTextLanguages.equals(p.preferredTextLanguages) && overrides.equals(p.overrides)
                && disabledTrackTypes.equals(p.disabledTrackTypes);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(maxVideoWidth, maxVideoHeight, maxVideoBitrate, preferredAudioLanguages,
                preferredTextLanguages, preferredTextRoleFlags, selectUndeterminedTextLanguage,
                forceHighestSupportedBitrate, overrides, disabledTrackTypes);
    }

    public static class Builder {
        int maxVideoWidth = Integer.MAX_VALUE;
        int maxVideoHeight = Integer.MAX_VALUE;
        int maxVideoBitrate = Integer.MAX_VALUE;
        ImmutableList<String> preferredAudioLanguages = D3.Z_2.empty();
        ImmutableList<String> preferredTextLanguages = D3.Z_2.empty();
        int preferredTextRoleFlags;
        boolean selectUndeterminedTextLanguage;
        boolean forceHighestSupportedBitrate;
        /** Track group to override; public because the app writes it directly. */
        public final HashMap<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
        Set<Integer> disabledTrackTypes = new HashSet<>();

        public Builder() {}

        public Builder(android.content.Context context) {
            // Ignores the context, whereas Media3's Context constructor also sets the preferred
            // text language and role flags from the system captioning settings and the viewport
            // size from the display.
            this();
        }

        protected Builder(TrackSelectionParameters p) {
            maxVideoWidth = p.maxVideoWidth;
            maxVideoHeight = p.maxVideoHeight;
            maxVideoBitrate = p.maxVideoBitrate;
            preferredAudioLanguages = p.preferredAudioLanguages;
            preferredTextLanguages = p.preferredTextLanguages;
            preferredTextRoleFlags = p.preferredTextRoleFlags;
            selectUndeterminedTextLanguage = p.selectUndeterminedTextLanguage;
            forceHighestSupportedBitrate = p.forceHighestSupportedBitrate;
            overrides.putAll(p.overrides);
            disabledTrackTypes = new HashSet<>(p.disabledTrackTypes);
        }

        private static ImmutableList<String> normalizeLanguages(String... languages) {
            List<String> out = new ArrayList<>();
            for (String language : languages) {
                // Skips null entries, whereas Media3 rejects them with a NullPointerException.
                if (language != null) {
                    out.add(Format.normalizeLanguage(language));
                }
            }
            return D3.Z_2.ofAll(out);
        }

        public Builder setMaxVideoSize(int maxVideoWidth, int maxVideoHeight) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            return this;
        }

        public Builder clearVideoSizeConstraints() {
            return setMaxVideoSize(Integer.MAX_VALUE, Integer.MAX_VALUE);
        }

        public Builder setMaxVideoBitrate(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
            return this;
        }

        public Builder setForceHighestSupportedBitrate(boolean force) {
            this.forceHighestSupportedBitrate = force;
            return this;
        }

        public Builder setPreferredAudioLanguage(String language) {
            return language == null ? setPreferredAudioLanguages() : setPreferredAudioLanguages(language);
        }

        public Builder setPreferredAudioLanguages(String... languages) {
            preferredAudioLanguages = normalizeLanguages(languages);
            return this;
        }

        public Builder setPreferredTextLanguage(String language) {
            return language == null ? setPreferredTextLanguages() : setPreferredTextLanguages(language);
        }

        public Builder setPreferredTextLanguages(String... languages) {
            preferredTextLanguages = normalizeLanguages(languages);
            return this;
        }

        public Builder setPreferredTextRoleFlags(int roleFlags) {
            this.preferredTextRoleFlags = roleFlags;
            return this;
        }

        public Builder setSelectUndeterminedTextLanguage(boolean select) {
            this.selectUndeterminedTextLanguage = select;
            return this;
        }

        public Builder addOverride(TrackSelectionOverride override) {
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        /** Drops every override of the override's track type, then adds it. */
        public Builder setOverrideForType(TrackSelectionOverride override) {
            clearOverridesOfType(override.getType());
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        public Builder clearOverride(TrackGroup mediaTrackGroup) {
            overrides.remove(mediaTrackGroup);
            return this;
        }

        public Builder clearOverridesOfType(int trackType) {
            Iterator<TrackSelectionOverride> it = overrides.values().iterator();
            while (it.hasNext()) {
                if (it.next().getType() == trackType) {
                    it.remove();
                }
            }
            return this;
        }

        public Builder clearOverrides() {
            overrides.clear();
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(trackType);
            } else {
                disabledTrackTypes.remove(trackType);
            }
            return this;
        }

        public Builder setDisabledTrackTypes(Set<Integer> trackTypes) {
            disabledTrackTypes = new HashSet<>(trackTypes);
            return this;
        }

        public TrackSelectionParameters build() {
            return new trackselection.TrackSelectionParameters(this);
        }
    }
}
