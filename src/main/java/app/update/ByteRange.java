/*
 * Immutable value type holding three longs, first, last and total, with field-wise equality, a
 * matching hash and a readable Range(...) form.
 */
package app.update;

import common.ComposeUtils;
import hashing.HashUtils;

public final class ByteRange {
    public final long first;
    public final long last;
    public final long total;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteRange)) {
            return false;
        }
        ByteRange byteRange = (ByteRange) obj;
        return this.first == byteRange.first && this.last == byteRange.last && this.total == byteRange.total;
    }

    public final int hashCode() {
        // Folds all three fields that equals compares into the hash, so ranges that are equal also
        // hash alike.
        return Long.hashCode(this.total) + HashUtils.combineLong(Long.hashCode(this.first) * 31, 31, this.last);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Range(first=").append(this.first).append(", last=").append(this.last).append(", total=");
        // The closing parenthesis is appended after total through the helper, completing the text
        // started above.
        return ComposeUtils.appendLong(this.total, ")", sb);
    }

    public ByteRange(long j, long j2, long j3) {
        this.first = j;
        this.last = j2;
        this.total = j3;
    }
}
