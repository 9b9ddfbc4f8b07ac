/*
 * Describes one subtitle track kept with a download as url, name, language and mime strings,
 * compared by value. DownloadSnapshot lists these and writes each field into its JSON.
 */
package download;

import kotlin.jvm.internal.Intrinsics;

public final class SavedSubtitle {
    public final String language;
    public final String mime;
    public final String name;
    public final String url;

    public SavedSubtitle(String url, String name, String language, String mime) {
        this.url = url;
        this.name = name;
        this.language = language;
        this.mime = mime;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedSubtitle)) {
            return false;
        }
        SavedSubtitle savedSubtitle = (SavedSubtitle) other;
        // All four fields must match, and Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.url, savedSubtitle.url) && Intrinsics.areEqual(this.name, savedSubtitle.name) && Intrinsics.areEqual(this.language, savedSubtitle.language) && Intrinsics.areEqual(this.mime, savedSubtitle.mime);
    }

    /**
     * url and mime must be non-null here, although the constructor does not check them. A null
     * language adds 0.
     */
    public final int hashCode() {
        int withName = A1.h_2.b(this.url.hashCode() * 31, 31, this.name);
        String language = this.language;
        int withLanguage = (withName + (language == null ? 0 : language.hashCode())) * 31;
        return this.mime.hashCode() + withLanguage;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedSubtitle(url=");
        sb.append(this.url);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", mime=");
        sb.append(this.mime);
        sb.append(")");
        return sb.toString();
    }
}
