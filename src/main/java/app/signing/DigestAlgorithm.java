/*
 * Enumerates chunk digest kinds, each pairing a numeric id, a digest length in bytes and a
 * standard digest algorithm name; three of the four use SHA-256 with 32-byte output.
 */
package app.signing;

public enum DigestAlgorithm {
    CHUNKED_SHA256(
            1,
            32 /* size in bytes */,
            "SHA-256"
    ),
    CHUNKED_SHA512(
            2,
            64 /* size in bytes */,
            "SHA-512"
    ),
    VERITY_CHUNKED_SHA256(
            3,
            32 /* size in bytes */,
            "SHA-256"
    ),
    SHA256(
            4,
            32 /* size in bytes */,
            "SHA-256"
    );

    public final int id;
    public final String algorithm;

    public final int digestLength;

    /**
     * Arguments come in the order id, length, name, which differs from the field order, so the 32
     * or 64 in each constant is the length.
     */
    DigestAlgorithm(int id, int digestLength, String algorithm) {
        this.id = id;
        this.algorithm = algorithm;
        this.digestLength = digestLength;
    }
}
