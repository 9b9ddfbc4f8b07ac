// Stand-in for BouncyCastle Ed25519PublicKeyParameters (final there, so held as a delegate): the update-signing public key.
package keys;

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;

public final class WindowInsetsHelper {
    public final Ed25519PublicKeyParameters key;

    /** The 32-byte encoded public key. */
    public WindowInsetsHelper(byte[] encoded) {
        this.key = new Ed25519PublicKeyParameters(encoded, 0);
    }
}
