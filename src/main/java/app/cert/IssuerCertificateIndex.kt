/*
 * Indexes CA certificates by subject name so that OkHttp's trust-root lookup can find the issuer
 * of a given certificate. The constructor groups the vararg certificates into sets keyed by
 * subject principal. findByIssuerAndSignature looks up the certificate's issuer name and tries
 * each candidate's public key until one verifies its signature. equals and hashCode both delegate
 * to the map, so two indexes built from the same certificates compare equal.
 */
package app.cert

import okhttp3.internal.tls.TrustRootIndex
import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class IssuerCertificateIndex constructor(vararg caCerts: X509Certificate) : TrustRootIndex {
    public val certsByIssuer: LinkedHashMap<X500Principal, MutableSet<X509Certificate>>

    init {
        this.certsByIssuer = LinkedHashMap()
        val length = caCerts.size
        var i = 0
        while (i < length) {
            val element: X509Certificate = caCerts.get(i)
            val key = element.getSubjectX500Principal()
            // Certificates that share a subject go into the same set, and duplicates collapse by
            // set equality; mutableSetOf keeps insertion order, so candidates are tried in the
            // order they were passed.
            var value = this.certsByIssuer.get(key)
            if (value == null) {
                value = mutableSetOf<X509Certificate>()
                this.certsByIssuer.put(key, value)
            }
            value.add(element)
            i++
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this || ((other is IssuerCertificateIndex) && (other.certsByIssuer == this.certsByIssuer))
    }

    // Returns the first CA certificate of the issuer whose key verifies the given certificate.
    public override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val issuer: X500Principal = cert.getIssuerX500Principal()
        // If no CA has a subject equal to the issuer name, this returns null without verifying
        // anything.
        val candidates: MutableSet<X509Certificate> = this.certsByIssuer.get(issuer) ?: return null
        var result: X509Certificate? = null
        for (candidate in candidates) {
            try {
                // verify throws on a signature mismatch or any other failure; the exception moves
                // the loop to the next candidate, and null is returned if none verify.
                cert.verify(candidate.publicKey)
                result = candidate
                break
            } catch (ignored: Exception) {
            }
        }
        return result as X509Certificate?
    }

    override fun hashCode(): Int {
        return this.certsByIssuer.hashCode()
    }
}
