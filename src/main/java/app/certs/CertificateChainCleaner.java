/*
 * Declares an abstract cleaner that maps a certificate chain and a hostname to a list, plus a
 * companion factory that asks j_2.a.g() for a concrete cleaner bound to a given X509 trust
 * manager.
 */
package app.certs;

import bc.h_2;
import bc.p_2;

import java.util.List;

import javax.net.ssl.X509TrustManager;

import tls.j_2;

public abstract class CertificateChainCleaner {
    public static final Companion Companion = new Companion(null);

    public abstract List clean(List chain, String hostname);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The h_2 argument is never read; this constructor only delegates to the private one.
         */
        public Companion(h_2 marker) {
            this();
        }

        /**
         * Returns a certificate chain cleaner for the given TLS trust manager.
         */
        public final CertificateChainCleaner forTrustManager(X509TrustManager trustManager) {
            p_2.i(trustManager, "trustManager");
            return j_2.a.g().c(trustManager);
        }
    }
}
