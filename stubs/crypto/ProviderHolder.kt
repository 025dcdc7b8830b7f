// Join: crypto.ProviderHolder is nimbus-jose's JCAContext (the JCA provider a KDF uses; null means the default), kind the variant the merged class was built for
package crypto

import com.nimbusds.jose.jca.JCAContext

class ProviderHolder(val kind: Int) : JCAContext()
