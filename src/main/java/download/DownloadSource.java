/*
 * Describes one candidate stream for a download: its URL, format and resolution, an optional codec
 * and bitrate, a header map, a priority, DASH, HLS and MP4 flags, and audio-language details. It
 * is an immutable value whose equals and hashCode use all fourteen fields, so two sources that
 * differ only in headers or priority are distinct. A shorter constructor fills defaults for the
 * optional parts.
 */
package download;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadSource {
    public final String audioLanguage;
    public final Long bitrate;
    public final String codec;
    public final Map<String, String> headers;
    public final String id;
    public final boolean isDash;
    public final boolean isEnglish;
    public final boolean isHindi;
    public final boolean isHls;
    public final boolean isMp4;
    public final String resolution;
    public final int priority;
    public final String format;
    public final String url;

    /**
     * id, url, format, resolution and headers must be non-null, while codec, bitrate and
     * audioLanguage may be null. Nothing checks the flags against format or against each other, so
     * several may be true at once.
     */
    public DownloadSource(String id, String url, String format, String codec, String resolution, Long bitrate, Map<String, String> headers, int priority, boolean isDash, boolean isHls, boolean isMp4, String audioLanguage, boolean isEnglish, boolean isHindi) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.id = id;
        this.url = url;
        this.format = format;
        this.codec = codec;
        this.resolution = resolution;
        this.bitrate = bitrate;
        this.headers = headers;
        this.priority = priority;
        this.isDash = isDash;
        this.isHls = isHls;
        this.isMp4 = isMp4;
        this.audioLanguage = audioLanguage;
        this.isEnglish = isEnglish;
        this.isHindi = isHindi;
    }

    /**
     * codec and bitrate are null and all five flags are false. Bit 2048 (1 << 11, the position of
     * audioLanguage in the full constructor) forces audioLanguage to null: mask 2048 with "en"
     * gives null, and mask 0 keeps "en".
     */
    public DownloadSource(String id, String url, String format, String resolution, Map headers, int priority, String audioLanguage, int mask) {
        this(id, url, format, null, resolution, null, headers, priority, false, false, false, (mask & 2048) != 0 ? null : audioLanguage, false, false);
    }

    /**
     * Returns the stored map instance; no copy is made here.
     */
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadSource)) {
            return false;
        }
        DownloadSource downloadSource = (DownloadSource) other;
        // headers are compared as maps, so entry order does not matter, but any differing entry
        // makes the two sources unequal.
        return Intrinsics.areEqual(this.id, downloadSource.id) && Intrinsics.areEqual(this.url, downloadSource.url) && Intrinsics.areEqual(this.format, downloadSource.format) && Intrinsics.areEqual(this.codec, downloadSource.codec) && Intrinsics.areEqual(this.resolution, downloadSource.resolution) && Intrinsics.areEqual(this.bitrate, downloadSource.bitrate) && Intrinsics.areEqual(this.headers, downloadSource.headers) && this.priority == downloadSource.priority && this.isDash == downloadSource.isDash && this.isHls == downloadSource.isHls && this.isMp4 == downloadSource.isMp4 && Intrinsics.areEqual(this.audioLanguage, downloadSource.audioLanguage) && this.isEnglish == downloadSource.isEnglish && this.isHindi == downloadSource.isHindi;
    }

    public final int hashCode() {
        // Chains the fields in equals order with multiplier 31. A null codec, bitrate or
        // audioLanguage adds 0, which keeps hashCode consistent with equals.
        int withFormat = A1.h_2.b(A1.h_2.b(this.id.hashCode() * 31, 31, this.url), 31, this.format);
        String codec = this.codec;
        int withResolution = A1.h_2.b((withFormat + (codec == null ? 0 : codec.hashCode())) * 31, 31, this.resolution);
        Long bitrate = this.bitrate;
        int withBitrate = (withResolution + (bitrate == null ? 0 : bitrate.hashCode())) * 31;
        int withHeaders = (this.headers.hashCode() + withBitrate) * 31;
        int withFlags = m5.a.c(m5.a.c(m5.a.c(o.h_2.a(this.priority, withHeaders, 31), 31, this.isDash), 31, this.isHls), 31, this.isMp4);
        String audioLanguage = this.audioLanguage;
        int withEnglish = m5.a.c((withFlags + (audioLanguage != null ? audioLanguage.hashCode() : 0)) * 31, 31, this.isEnglish);
        return Boolean.hashCode(this.isHindi) + withEnglish;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadSource(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", codec=");
        sb.append(this.codec);
        sb.append(", resolution=");
        sb.append(this.resolution);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", isDash=");
        sb.append(this.isDash);
        sb.append(", isHls=");
        sb.append(this.isHls);
        sb.append(", isMp4=");
        sb.append(this.isMp4);
        sb.append(", audioLanguage=");
        sb.append(this.audioLanguage);
        sb.append(", isEnglish=");
        sb.append(this.isEnglish);
        sb.append(", isHindi=");
        sb.append(this.isHindi);
        sb.append(")");
        return sb.toString();
    }
}
