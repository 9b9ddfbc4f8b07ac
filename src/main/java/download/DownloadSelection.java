/*
 * Records the choices made for one download: quality, audio, codec, subject id, subtitle languages
 * and a manifest audio value. Equality is by value, and there is a JSON form. toJson writes each
 * field under its own key, with the subtitle languages as a JSON array under "subtitles".
 */
package download;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadSelection {
    public final String quality; public final String audio; public final String codec;
    public final String subjectId; public final List subtitleLanguages;
    public final String manifestAudio;
    /**
     * Only subtitleLanguages must be non-null; every other field may be null.
     */
    public DownloadSelection(String quality, String audio, String codec, String subjectId, List subtitleLanguages, String manifestAudio) { Intrinsics.checkNotNullParameter(subtitleLanguages, "subtitleLanguages"); this.quality = quality; this.audio = audio; this.codec = codec; this.subjectId = subjectId; this.subtitleLanguages = subtitleLanguages; this.manifestAudio = manifestAudio; }
    public final List getSubtitleLanguages() { return subtitleLanguages; }
    public final JSONObject toJson() throws JSONException {
        // org.json's put with a null value removes the key, so a null field leaves its key out
        // instead of writing JSON null.
        JSONObject j = new JSONObject(); j.put("quality", quality); j.put("audio", audio); j.put("codec", codec);
        // The subtitle list is copied into a new JSONArray, so later changes to the list do not
        // reach the JSON object.
        j.put("subjectId", subjectId); j.put("subtitles", new JSONArray(subtitleLanguages)); j.put("manifestAudio", manifestAudio);
        return j;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true; if (!(o instanceof DownloadSelection)) return false; DownloadSelection x = (DownloadSelection) o;
        if (!Intrinsics.areEqual(quality, x.quality)) return false; if (!Intrinsics.areEqual(audio, x.audio)) return false;
        if (!Intrinsics.areEqual(codec, x.codec)) return false; if (!Intrinsics.areEqual(subjectId, x.subjectId)) return false;
        if (!Intrinsics.areEqual(subtitleLanguages, x.subtitleLanguages)) return false; if (!Intrinsics.areEqual(manifestAudio, x.manifestAudio)) return false;
        return true;
    }
    @Override public int hashCode() {
        // Each null field adds 0 before the next multiply by 31. Fields equal under equals
        // therefore give equal hashes.
        return ((((((((((quality == null ? 0 : quality.hashCode()) * 31) + (audio == null ? 0 : audio.hashCode())) * 31) + (codec == null ? 0 : codec.hashCode())) * 31) + (subjectId == null ? 0 : subjectId.hashCode())) * 31) + subtitleLanguages.hashCode()) * 31) + (manifestAudio == null ? 0 : manifestAudio.hashCode());
    }
    @Override public String toString() { return "DownloadSelection(quality=" + quality + ", audio=" + audio + ", codec=" + codec + ", subjectId=" + subjectId + ", subtitleLanguages=" + subtitleLanguages + ", manifestAudio=" + manifestAudio + ")"; }
}
