/*
 * Indexes CA certificates by subject name at construction, then finds a certificate's issuer by
 * taking the CAs whose subject equals its issuer name and picking the first whose public key
 * verifies its signature. Equality and hashing rest only on the grouped map, so two indexes built
 * from the same certificates compare equal whatever their input order.
 */
package app.certs;

import bc.p_2;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Records certificates against their subjects for efficient lookup. Certificates are stored in a
 * map whose keys are each certificate's subject name.
 */
public final class CertificateChainIndex implements IssuerLookup {
    /**
     * Keyed by subject principal, not by issuer: findIssuer looks a certificate's issuer name up
     * here, and that name matches the subject of the CA that issued it.
     */
    private final Map certificatesByIssuer;

    public CertificateChainIndex(X509Certificate... caCerts) {
        p_2.i(caCerts, "caCerts");
        Map map = new LinkedHashMap<>();
        for (X509Certificate certificate : caCerts) {
            X500Principal subject = certificate.getSubjectX500Principal();
            p_2.h(subject, "caCert.subjectX500Principal");
            // CAs sharing one subject land in the same insertion-ordered set, and a certificate
            // passed twice is kept once.
            Object certificates = map.get(subject);
            if (certificates == null) {
                certificates = new LinkedHashSet<>();
                map.put(subject, certificates);
            }
            ((Set) certificates).add(certificate);
        }

        this.certificatesByIssuer = map;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate x509Certificate) {
        p_2.i(x509Certificate, "cert");
        X500Principal issuer = x509Certificate.getIssuerX500Principal();
        Set candidates = (Set) this.certificatesByIssuer.get(issuer);
        Object found = null;
        // No CA has that subject, so null is returned without any signature check.
        if (candidates == null) {
            return null;
        }
        for (Object candidate : candidates) {
            Certificate certificate = (X509Certificate) candidate;
            try {
                // verify throws when this candidate's key did not sign the certificate; the first
                // candidate in insertion order that passes is returned, and later ones are never
                // tried.
                x509Certificate.verify(certificate.getPublicKey());
                found = candidate;
            } catch (Exception exception) {
                // Not signed by this candidate; try the next one.
                continue;
            }
            break;
        }
        // Still null when every candidate failed verification.
        return (X509Certificate) found;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return (other instanceof CertificateChainIndex) && p_2.d(((CertificateChainIndex) other).certificatesByIssuer,
                this.certificatesByIssuer);
    }

    @Override
    public int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
