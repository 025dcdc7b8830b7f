// Join: clean(host, chain) is okhttp's CertificateChainCleaner.clean(chain, hostname), with the arguments in the order this package passes them
package app.data.profile

import java.security.cert.Certificate
import okhttp3.internal.tls.CertificateChainCleaner

internal fun CertificateChainCleaner.clean(hostname: String, chain: List<Certificate>): List<Certificate> = clean(chain, hostname)
