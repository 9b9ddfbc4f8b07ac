// Stand-in for OkHttp 4.12: R8 name of okhttp3.internal.tls.CertificateChainCleaner (u = clean).
package D4;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class a extends CertificateChainCleaner {
    public abstract List u(List chain, String hostname);

    @Override
    @SuppressWarnings("unchecked")
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) {
        return u(chain, hostname);
    }
}
