/*
 * Wraps a key's bytes together with an int version. Both are compared by content, so two keys with
 * equal bytes and the same version are equal and hash alike.
 */
package app.crypto.keys;

import java.util.Arrays;

public final class ByteKey {
    public final byte[] keyBytes;
    public final int version;

    public ByteKey(int version, byte[] bytes) {
        keyBytes = o3.b_2.e(bytes);
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteKey)) {
            return false;
        }
        ByteKey byteKey = (ByteKey) obj;
        if (byteKey.version != this.version) {
            return false;
        }
        return Arrays.equals(this.keyBytes, byteKey.keyBytes);
    }

    @Override
    public final int hashCode() {
        byte[] bytes = this.keyBytes;
        int hash;
        if (bytes == null) {
            hash = 0;
        } else {
            int length = bytes.length;
            hash = length + 1;
            // Walks the bytes from last to first. For {1, 2} the hash starts at 3, becomes 3*257 ^
            // 2 = 769, then 769*257 ^ 1 = 197632, and is finally XORed with version.
            while (--length >= 0) {
                hash = hash * 257 ^ bytes[length];
            }
        }
        return hash ^ this.version;
    }
}
