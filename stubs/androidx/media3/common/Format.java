// Stand-in for androidx.media3.common.Format (+ Format.Builder): an immutable description of one track.
package androidx.media3.common;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Instances are made by {@link Builder#build()} as {@code w1.n_2}, the R8 alias that also
 * carries the field letters the app reads, so every Format can be cast to that name.
 */
public class Format {
    public static final int NO_VALUE = -1;
    public static final long OFFSET_SAMPLE_RELATIVE = Long.MAX_VALUE;

    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    public final int peakBitrate;
    public final int bitrate;
    public final String codecs;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final List<byte[]> initializationData;
    public final DrmInitData drmInitData;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int channelCount;
    public final int sampleRate;
    public final int accessibilityChannel;

    protected Format(Builder builder) {
        id = builder.id;
        label = builder.label;
        language = normalizeLanguage(builder.language);
        selectionFlags = builder.selectionFlags;
        roleFlags = builder.roleFlags;
        averageBitrate = builder.averageBitrate;
        peakBitrate = builder.peakBitrate;
        bitrate = peakBitrate != NO_VALUE ? peakBitrate : averageBitrate;
        codecs = builder.codecs;
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType();
        initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
        drmInitData = builder.drmInitData;
        width = builder.width;
        height = builder.height;
        frameRate = builder.frameRate;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        accessibilityChannel = builder.accessibilityChannel;
    }

    /** Language tag with '_' as '-' and lower case ("und" and empty kept), as Util.normalizeLanguageCode. */
    public static String normalizeLanguage(String language) {
        if (language == null) {
            return null;
        }
        // This stub only swaps '_' and lowercases, while the library also maps three-letter codes
        // to two-letter ones, so "eng" stays "eng" here but becomes "en" there.
        String normalized = language.replace('_', '-');
        if (normalized.isEmpty() || normalized.equals("und")) {
            return normalized;
        }
        return normalized.toLowerCase(java.util.Locale.US);
    }

    public Builder buildUpon() {
        return new w1.m_2(this);
    }

    public Format copyWithLabel(String label) {
        return buildUpon().setLabel(label).build();
    }

    public Format copyWithDrmInitData(DrmInitData drmInitData) {
        return buildUpon().setDrmInitData(drmInitData).build();
    }

    /** Pixels, or NO_VALUE when either dimension is unknown. */
    public int getPixelCount() {
        return width == NO_VALUE || height == NO_VALUE ? NO_VALUE : width * height;
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + label + ", " + containerMimeType + ", " + sampleMimeType + ", " + codecs + ", "
                + bitrate + ", " + language + ", [" + width + ", " + height + ", " + frameRate + "], ["
                + channelCount + ", " + sampleRate + "])";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Format)) {
            return false;
        }
        Format f = (Format) o;
        // This comparison leaves out initializationData, which the library compares byte for byte.
        return selectionFlags == f.selectionFlags && roleFlags == f.roleFlags && averageBitrate == f.averageBitrate
                && peakBitrate == f.peakBitrate && width == f.width && height == f.height
                && Float.compare(frameRate, f.frameRate) == 0 && channelCount == f.channelCount
                && sampleRate == f.sampleRate && accessibilityChannel == f.accessibilityChannel
                && Objects.equals(id, f.id) && Objects.equals(label, f.label) && Objects.equals(language, f.language)
                && Objects.equals(codecs, f.codecs) && Objects.equals(containerMimeType, f.containerMimeType)
                && Objects.equals(sampleMimeType, f.sampleMimeType) && Objects.equals(drmInitData, f.drmInitData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, label, language, selectionFlags, roleFlags, averageBitrate, peakBitrate, codecs,
                containerMimeType, sampleMimeType, width, height, frameRate, channelCount, sampleRate);
    }

    /** Builder; {@code w1.m_2} is its R8 alias (field m = sampleMimeType). */
    public static class Builder {
        String id;
        String label;
        String language;
        int selectionFlags;
        int roleFlags;
        int averageBitrate = NO_VALUE;
        int peakBitrate = NO_VALUE;
        String codecs;
        String containerMimeType;
        private String sampleMimeType;
        List<byte[]> initializationData;
        DrmInitData drmInitData;
        int width = NO_VALUE;
        int height = NO_VALUE;
        float frameRate = NO_VALUE;
        int channelCount = NO_VALUE;
        int sampleRate = NO_VALUE;
        int accessibilityChannel = NO_VALUE;

        public Builder() {}

        protected Builder(Format format) {
            id = format.id;
            label = format.label;
            language = format.language;
            selectionFlags = format.selectionFlags;
            roleFlags = format.roleFlags;
            averageBitrate = format.averageBitrate;
            peakBitrate = format.peakBitrate;
            codecs = format.codecs;
            containerMimeType = format.containerMimeType;
            sampleMimeType = format.sampleMimeType;
            initializationData = format.initializationData;
            drmInitData = format.drmInitData;
            width = format.width;
            height = format.height;
            frameRate = format.frameRate;
            channelCount = format.channelCount;
            sampleRate = format.sampleRate;
            accessibilityChannel = format.accessibilityChannel;
        }

        /** The sample MIME type to build with; the R8 alias reads its own field here. */
        protected String sampleMimeType() {
            return sampleMimeType;
        }

        public Builder setId(String id) { this.id = id; return this; }
        public Builder setId(int id) { this.id = Integer.toString(id); return this; }
        public Builder setLabel(String label) { this.label = label; return this; }
        public Builder setLanguage(String language) { this.language = language; return this; }
        public Builder setSelectionFlags(int selectionFlags) { this.selectionFlags = selectionFlags; return this; }
        public Builder setRoleFlags(int roleFlags) { this.roleFlags = roleFlags; return this; }
        public Builder setAverageBitrate(int averageBitrate) { this.averageBitrate = averageBitrate; return this; }
        public Builder setPeakBitrate(int peakBitrate) { this.peakBitrate = peakBitrate; return this; }
        public Builder setCodecs(String codecs) { this.codecs = codecs; return this; }
        public Builder setContainerMimeType(String mimeType) { this.containerMimeType = MimeTypes.normalizeMimeType(mimeType); return this; }
        public Builder setSampleMimeType(String mimeType) { this.sampleMimeType = MimeTypes.normalizeMimeType(mimeType); return this; }
        public Builder setInitializationData(List<byte[]> data) { this.initializationData = data; return this; }
        public Builder setDrmInitData(DrmInitData drmInitData) { this.drmInitData = drmInitData; return this; }
        public Builder setWidth(int width) { this.width = width; return this; }
        public Builder setHeight(int height) { this.height = height; return this; }
        public Builder setFrameRate(float frameRate) { this.frameRate = frameRate; return this; }
        public Builder setChannelCount(int channelCount) { this.channelCount = channelCount; return this; }
        public Builder setSampleRate(int sampleRate) { this.sampleRate = sampleRate; return this; }
        public Builder setAccessibilityChannel(int channel) { this.accessibilityChannel = channel; return this; }

        public Format build() {
            return new w1.n_2(this);
        }
    }
}
