/*
 * Pairs a digest kind with the digest bytes it produced; the array is stored as given, not copied.
 */
package app.signing;

public class DigestPair {
    public final DigestAlgorithm chunkDigest;
    public final byte[] digest;

    public DigestPair(DigestAlgorithm chunkDigest, byte[] digest) {
        this.chunkDigest = chunkDigest;
        this.digest = digest;
    }
}
