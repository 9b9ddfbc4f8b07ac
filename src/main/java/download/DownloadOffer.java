/*
 * Holds what can be downloaded for one subject: its id, a list of sources and an optional expected
 * duration. equals, hashCode and toString also cover a subtitles entry that is always the empty
 * list, so that entry never makes two offers differ.
 */
package download;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadOffer {
    /**
     * sources is stored as an Object, and getSources casts it back to the List the constructor
     * received.
     */
    public final String subjectId; public final Object sources;
    public final Long expectedDurationMs;
    /**
     * Only subjectId is null-checked; sources and the duration are stored as given.
     */
    public DownloadOffer(String subjectId, List sources, Long expectedDurationMs) { Intrinsics.checkNotNullParameter(subjectId, "subjectId"); this.subjectId = subjectId; this.sources = sources; this.expectedDurationMs = expectedDurationMs; }
    public final Long getExpectedDurationMs() { return expectedDurationMs; }
    public final List getSources() { return (List) sources; }
    @Override public boolean equals(Object o) {
        if (this == o) return true; if (!(o instanceof DownloadOffer)) return false; DownloadOffer x = (DownloadOffer) o;
        if (!Intrinsics.areEqual(subjectId, x.subjectId)) return false; if (!sources.equals(x.sources)) return false;
        // The empty-list comparison is always true and never rejects a match.
        if (!EmptyList.INSTANCE.equals(EmptyList.INSTANCE)) return false; if (!Intrinsics.areEqual(expectedDurationMs, x.expectedDurationMs)) return false;
        return true;
    }
    // The subtitles list is always empty; 1 is its hash code
    @Override public int hashCode() { return (((subjectId.hashCode() * 31 + sources.hashCode()) * 31 + 1) * 31) + (expectedDurationMs == null ? 0 : expectedDurationMs.hashCode()); }
    @Override public String toString() { return "DownloadOffer(subjectId=" + subjectId + ", sources=" + sources + ", subtitles=" + EmptyList.INSTANCE + ", expectedDurationMs=" + expectedDurationMs + ")"; }
}
