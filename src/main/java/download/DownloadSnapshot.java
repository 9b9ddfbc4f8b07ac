/*
 * Captures one download as a value: the request it came from, an identity string, an etag, a
 * length, saved subtitle tracks, a validated flag and an optional expected duration. toJson
 * flattens all of it into one JSONObject, including the request's stream keys. copy$default builds
 * a new snapshot that can swap in a subtitle list and a validated flag while keeping the rest.
 * equals and hashCode cover all seven fields.
 */
package download;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadSnapshot {
    public final String etag;
    public final String identity;
    public final long length;
    public final S1.l_2 request;
    public final List<SavedSubtitle> subtitles;
    public final boolean validated;
    public final Long expectedDurationMs;

    /**
     * Only request and subtitles are checked; identity, etag and expectedDurationMs may be null
     * through this constructor.
     */
    public DownloadSnapshot(S1.l_2 request, String identity, String etag, long length, List<SavedSubtitle> subtitles, boolean validated, Long expectedDurationMs) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(subtitles, "subtitles");
        this.request = request;
        this.identity = identity;
        this.etag = etag;
        this.length = length;
        this.subtitles = subtitles;
        this.validated = validated;
        this.expectedDurationMs = expectedDurationMs;
    }

    /**
     * subtitles start as p4.s.j and validated as false. Bit 64 (1 << 6, the position of
     * expectedDurationMs in the full constructor) forces the duration to null: mask 64 with 5000L
     * gives null, and mask 0 keeps 5000.
     */
    public DownloadSnapshot(S1.l_2 request, String identity, String etag, long length, Long expectedDurationMs, int mask) {
        this(request, identity, etag, length, p4.s.j, false, (mask & 64) != 0 ? null : expectedDurationMs);
    }

    /**
     * A set bit keeps the current value and a clear bit takes the argument: bit 16 (parameter 4)
     * is for subtitles and bit 32 (parameter 5) for validated. For example, mask 16 with validated
     * true keeps the subtitles and sets validated, and mask 48 is a plain copy. identity must be
     * non-null here or the copy throws, and so does a null list with bit 16 clear.
     */
    public static DownloadSnapshot copy$default(DownloadSnapshot downloadSnapshot, ArrayList list, boolean validated, int mask) {
        List<SavedSubtitle> subtitles = (mask & 16) != 0 ? downloadSnapshot.subtitles : list;
        boolean isValidated = (mask & 32) != 0 ? downloadSnapshot.validated : validated;
        S1.l_2 request = downloadSnapshot.request;
        Intrinsics.checkNotNullParameter(request, "request");
        String identity = downloadSnapshot.identity;
        Intrinsics.checkNotNullParameter(identity, "identity");
        Intrinsics.checkNotNullParameter(subtitles, "subtitles");
        return new DownloadSnapshot(request, identity, downloadSnapshot.etag, downloadSnapshot.length, subtitles, isValidated, downloadSnapshot.expectedDurationMs);
    }

    public final String getEtag() {
        return this.etag;
    }

    public final String getIdentity() {
        return this.identity;
    }

    public final long getLength() {
        return this.length;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // uri, mime and key come from the request. With org.json, putting a null value removes the
        // key, so a null identity, etag, mime, key or expectedDurationMs leaves that key absent
        // instead of writing null.
        S1.l_2 request = this.request;
        json.put("uri", request.k.toString());
        json.put("mime", request.l);
        json.put("key", request.o);
        json.put("identity", this.identity);
        json.put("etag", this.etag);
        json.put("length", this.length);
        json.put("validated", this.validated);
        json.put("expectedDurationMs", this.expectedDurationMs);
        JSONArray keys = new JSONArray();
        Iterable streamKeys = request.m;
        Intrinsics.checkNotNullExpressionValue(streamKeys, "streamKeys");
        Iterator it = streamKeys.iterator();
        while (it.hasNext()) {
            // Each stream key becomes an inner array of its j, k and l values in that order, so
            // readers must index it by position: a key holding 0, 1 and 2 is written as [0,1,2].
            w1.M_2 streamKey = (w1.M_2) it.next();
            keys.put(new JSONArray(p4.l_2.r(new Integer[]{Integer.valueOf(streamKey.j), Integer.valueOf(streamKey.k), Integer.valueOf(streamKey.l)})));
        }
        json.put("keys", keys);
        JSONArray subtitlesJson = new JSONArray();
        // Subtitles keep their list order, and any null field is left out of its object by the
        // same put rule.
        for (SavedSubtitle savedSubtitle : this.subtitles) {
            JSONObject subtitleJson = new JSONObject();
            subtitleJson.put("url", savedSubtitle.url);
            subtitleJson.put("name", savedSubtitle.name);
            subtitleJson.put("language", savedSubtitle.language);
            subtitleJson.put("mime", savedSubtitle.mime);
            subtitlesJson.put(subtitleJson);
        }
        json.put("subtitles", subtitlesJson);
        return json;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DownloadSnapshot) {
            DownloadSnapshot downloadSnapshot = (DownloadSnapshot) other;
            return Intrinsics.areEqual(this.request, downloadSnapshot.request) && Intrinsics.areEqual(this.identity, downloadSnapshot.identity) && Intrinsics.areEqual(this.etag, downloadSnapshot.etag) && this.length == downloadSnapshot.length && Intrinsics.areEqual(this.subtitles, downloadSnapshot.subtitles) && this.validated == downloadSnapshot.validated && Intrinsics.areEqual(this.expectedDurationMs, downloadSnapshot.expectedDurationMs);
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in the order equals compares them, with 31 as the multiplier. A null
        // etag or expectedDurationMs adds 0, so equal snapshots hash alike.
        int withIdentity = A1.h_2.b(this.request.hashCode() * 31, 31, this.identity);
        String etag = this.etag;
        int withLength = m5.a.b((withIdentity + (etag == null ? 0 : etag.hashCode())) * 31, 31, this.length);
        int withValidated = m5.a.c((this.subtitles.hashCode() + withLength) * 31, 31, this.validated);
        Long durationMs = this.expectedDurationMs;
        return withValidated + (durationMs != null ? durationMs.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadSnapshot(request=");
        sb.append(this.request);
        sb.append(", identity=");
        sb.append(this.identity);
        sb.append(", etag=");
        sb.append(this.etag);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", subtitles=");
        sb.append(this.subtitles);
        sb.append(", validated=");
        sb.append(this.validated);
        sb.append(", expectedDurationMs=");
        sb.append(this.expectedDurationMs);
        sb.append(")");
        return sb.toString();
    }
}
