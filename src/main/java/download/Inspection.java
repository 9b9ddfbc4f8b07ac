/*
 * Bundles a mime string, a byte array, an optional etag and a length as one value. equals and
 * hashCode compare the array by content through Arrays, not by reference, so two inspections
 * holding equal bytes in different arrays are equal.
 */
package download;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class Inspection {
    public final byte[] bytes;
    public final String etag;
    public final long length;
    public final String mime;

    public Inspection(String mime, byte[] bytes, String etag, long length) {
        this.mime = mime;
        this.bytes = bytes;
        this.etag = etag;
        this.length = length;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this object's equals
     * and hashCode results.
     */
    public final byte[] getBytes() {
        return this.bytes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Inspection) {
            Inspection inspection = (Inspection) other;
            return Intrinsics.areEqual(this.mime, inspection.mime) && Arrays.equals(this.bytes, inspection.bytes) && Intrinsics.areEqual(this.etag, inspection.etag) && this.length == inspection.length;
        }
        return false;
    }

    public final int hashCode() {
        // mime.hashCode() throws if mime is null, which the constructor does not reject. A null
        // array or etag adds 0.
        int result = (Arrays.hashCode(this.bytes) + (this.mime.hashCode() * 31)) * 31;
        String etag = this.etag;
        return Long.hashCode(this.length) + ((result + (etag == null ? 0 : etag.hashCode())) * 31);
    }

    public final String toString() {
        String bytesText = Arrays.toString(this.bytes);
        StringBuilder sb = new StringBuilder("Inspection(mime=");
        sb.append(this.mime);
        sb.append(", bytes=");
        sb.append(bytesText);
        sb.append(", etag=");
        sb.append(this.etag);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(")");
        return sb.toString();
    }
}
