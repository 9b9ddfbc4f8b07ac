// Stand-in for androidx.media3.common.MediaItem (+ Builder, LocalConfiguration, SubtitleConfiguration): what to play.
package androidx.media3.common;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Instances are made by {@link Builder#build()} as {@code model.MediaItem}, the most derived
 * alias, so every MediaItem can be cast to {@code w1.x_2} and {@code model.MediaItem}.
 */
public class MediaItem {
    public static final String DEFAULT_MEDIA_ID = "";
    public static final MediaItem EMPTY = new Builder().build();

    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    /** Same object as localConfiguration (the real class keeps this deprecated name too). */
    public final LocalConfiguration playbackProperties;

    protected MediaItem(String mediaId, LocalConfiguration localConfiguration) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.playbackProperties = localConfiguration;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) o;
        return Objects.equals(mediaId, other.mediaId) && Objects.equals(localConfiguration, other.localConfiguration);
    }

    @Override
    public int hashCode() {
        return 31 * mediaId.hashCode() + (localConfiguration != null ? localConfiguration.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MediaItem(mediaId=" + mediaId + ", uri=" + (localConfiguration == null ? null : localConfiguration.uri) + ")";
    }

    public static final class Builder {
        private String mediaId;
        private Uri uri;
        private String mimeType;
        private List<StreamKey> streamKeys = Collections.emptyList();
        private String customCacheKey;
        private List<SubtitleConfiguration> subtitleConfigurations = Collections.emptyList();
        private Object tag;

        public Builder() {}

        private Builder(MediaItem item) {
            mediaId = item.mediaId;
            LocalConfiguration lc = item.localConfiguration;
            if (lc != null) {
                uri = lc.uri;
                mimeType = lc.mimeType;
                streamKeys = lc.streamKeys;
                customCacheKey = lc.customCacheKey;
                subtitleConfigurations = lc.subtitleConfigurations;
                tag = lc.tag;
            }
        }

        public Builder setMediaId(String mediaId) { this.mediaId = mediaId; return this; }
        public Builder setUri(String uri) { return setUri(uri == null ? null : Uri.parse(uri)); }
        public Builder setUri(Uri uri) { this.uri = uri; return this; }
        public Builder setMimeType(String mimeType) { this.mimeType = mimeType; return this; }
        public Builder setCustomCacheKey(String customCacheKey) { this.customCacheKey = customCacheKey; return this; }
        public Builder setTag(Object tag) { this.tag = tag; return this; }

        public Builder setStreamKeys(List<StreamKey> streamKeys) {
            this.streamKeys = streamKeys == null || streamKeys.isEmpty() ? Collections.emptyList()
                    : Collections.unmodifiableList(new ArrayList<>(streamKeys));
            return this;
        }

        public Builder setSubtitleConfigurations(List<SubtitleConfiguration> subtitleConfigurations) {
            // Null entries are kept here, where the library's Guava ImmutableList copy throws on
            // them.
            this.subtitleConfigurations = Collections.unmodifiableList(new ArrayList<>(subtitleConfigurations));
            return this;
        }

        public MediaItem build() {
            LocalConfiguration lc = uri == null ? null
                    : new LocalConfiguration(uri, mimeType, streamKeys, customCacheKey, subtitleConfigurations, tag);
            return new model.MediaItem(mediaId != null ? mediaId : DEFAULT_MEDIA_ID, lc);
        }
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final List<StreamKey> streamKeys;
        public final String customCacheKey;
        public final List<SubtitleConfiguration> subtitleConfigurations;
        public final Object tag;

        LocalConfiguration(Uri uri, String mimeType, List<StreamKey> streamKeys, String customCacheKey,
                List<SubtitleConfiguration> subtitleConfigurations, Object tag) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.streamKeys = streamKeys;
            this.customCacheKey = customCacheKey;
            this.subtitleConfigurations = subtitleConfigurations;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof LocalConfiguration)) {
                return false;
            }
            LocalConfiguration other = (LocalConfiguration) o;
            return uri.equals(other.uri) && Objects.equals(mimeType, other.mimeType)
                    && streamKeys.equals(other.streamKeys) && Objects.equals(customCacheKey, other.customCacheKey)
                    && subtitleConfigurations.equals(other.subtitleConfigurations) && Objects.equals(tag, other.tag);
        }

        @Override
        public int hashCode() {
            return Objects.hash(uri, mimeType, streamKeys, customCacheKey, subtitleConfigurations, tag);
        }
    }

    public static final class SubtitleConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final String language;
        public final int selectionFlags;
        public final int roleFlags;
        public final String label;
        public final String id;

        private SubtitleConfiguration(Builder b) {
            uri = b.uri;
            mimeType = b.mimeType;
            language = b.language;
            selectionFlags = b.selectionFlags;
            roleFlags = b.roleFlags;
            label = b.label;
            id = b.id;
        }

        public Builder buildUpon() {
            return new Builder(uri).setMimeType(mimeType).setLanguage(language).setSelectionFlags(selectionFlags)
                    .setRoleFlags(roleFlags).setLabel(label).setId(id);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SubtitleConfiguration)) {
                return false;
            }
            SubtitleConfiguration s = (SubtitleConfiguration) o;
            return uri.equals(s.uri) && Objects.equals(mimeType, s.mimeType) && Objects.equals(language, s.language)
                    && selectionFlags == s.selectionFlags && roleFlags == s.roleFlags
                    && Objects.equals(label, s.label) && Objects.equals(id, s.id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(uri, mimeType, language, selectionFlags, roleFlags, label, id);
        }

        public static final class Builder {
            private Uri uri;
            private String mimeType;
            private String language;
            private int selectionFlags;
            private int roleFlags;
            private String label;
            private String id;

            public Builder(Uri uri) { this.uri = uri; }
            public Builder setUri(Uri uri) { this.uri = uri; return this; }
            public Builder setMimeType(String mimeType) { this.mimeType = MimeTypes.normalizeMimeType(mimeType); return this; }
            public Builder setLanguage(String language) { this.language = language; return this; }
            public Builder setSelectionFlags(int selectionFlags) { this.selectionFlags = selectionFlags; return this; }
            public Builder setRoleFlags(int roleFlags) { this.roleFlags = roleFlags; return this; }
            public Builder setLabel(String label) { this.label = label; return this; }
            public Builder setId(String id) { this.id = id; return this; }

            public SubtitleConfiguration build() {
                return new SubtitleConfiguration(this);
            }
        }
    }
}
