// Stand-in for BouncyCastle's Ed25519 engine state: creating one runs the curve precomputation once.
package engine;

public final class Engine {
    public Engine() {
        org.bouncycastle.math.ec.rfc8032.Ed25519.precompute();
    }
}
