// Stand-in for BouncyCastle Ed25519Signer's message buffer: collects the message, then verifies an Ed25519 signature over it.
package signature;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.crypto.signers.Ed25519Signer;

import keys.WindowInsetsHelper;

public final class SignatureVerifier extends ByteArrayOutputStream {
    /** True when sig is a valid Ed25519 signature of the bytes written so far under key. */
    public synchronized boolean verify(WindowInsetsHelper key, byte[] sig) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(false, key.key);
        signer.update(buf, 0, count);
        return signer.verifySignature(sig);
    }
}
