/*
 * Validates a server certificate chain through Android's X509TrustManagerExtensions and returns
 * the chain that the platform check hands back, turning a CertificateException into
 * SSLPeerUnverifiedException. Two instances are equal when they wrap the same trust manager
 * object.
 */
package app.tls;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateChainCleaner extends D4.a {
    /**
     * Serves only as the identity key for equals and hashCode here; the check itself goes through
     * extensions.
     */
    public final X509TrustManager trustManager;

    public final X509TrustManagerExtensions extensions;

    public CertificateChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    public boolean equals(Object other) {
        return (other instanceof CertificateChainCleaner) && ((CertificateChainCleaner) other).trustManager == this.trustManager;
    }

    public int hashCode() {
        // Uses identity hashing to match the reference comparison in equals.
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public List u(List chain, String hostname) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
        try {
            // The auth type is fixed to "RSA", and the hostname is passed along to the platform
            // check.
            List<X509Certificate> trustedChain = this.extensions.checkServerTrusted(certificates, "RSA", hostname);
            Intrinsics.checkNotNullExpressionValue(trustedChain, "x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
            return trustedChain;
        } catch (CertificateException e2) {
            // The original exception is kept as the cause so its detail survives; rethrowUnchecked
            // lets this checked exception escape u, whose signature declares none.
            Throwable peerUnverifiedException = new SSLPeerUnverifiedException(e2.getMessage());
            peerUnverifiedException.initCause(e2);
            throw rethrowUnchecked(peerUnverifiedException);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the same exception object propagates, and the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
