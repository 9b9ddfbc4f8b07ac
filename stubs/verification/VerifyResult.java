// Stand-in for apksig's ApkVerifier.Result (com.android.apksig): a thin view over the real result.
package verification;

import com.android.apksig.ApkVerifier;

import java.security.cert.X509Certificate;
import java.util.ArrayList;

public class VerifyResult {
    public final ApkVerifier.Result result;
    /** isVerified(): at least one scheme verified and no errors. */
    public final boolean valid;
    /** getSignerCertificates(). */
    public final ArrayList<X509Certificate> signerCertificates;

    public VerifyResult(ApkVerifier.Result result) {
        this.result = result;
        this.valid = result.isVerified();
        this.signerCertificates = new ArrayList<>(result.getSignerCertificates());
    }

    public boolean isVerified() {
        return valid;
    }

    public ArrayList<X509Certificate> getSignerCertificates() {
        return signerCertificates;
    }
}
