// Join: lm.c_2 is bouncycastle's org.bouncycastle.pqc.crypto.util.Utils (package-private, so its members are reached by reflection)
package lm

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.crypto.Digest
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams

object c_2 {
    private val utils = Class.forName("org.bouncycastle.pqc.crypto.util.Utils")
    private fun call(name: String, type: Class<*>, arg: Any?): Any? =
        utils.getDeclaredMethod(name, type).apply { isAccessible = true }.invoke(null, arg)

    /** categories: qTESLA algorithm OID to security category. */
    @JvmField val i: Map<*, *> = utils.getDeclaredField("categories").apply { isAccessible = true }.get(null) as Map<*, *>

    /** sphincs256LookupTreeAlgName(params) */
    @JvmStatic fun f(params: SPHINCS256KeyParams): String = call("sphincs256LookupTreeAlgName", SPHINCS256KeyParams::class.java, params) as String

    /** getDigest(oid) */
    @JvmStatic fun b(oid: ASN1ObjectIdentifier): Digest = call("getDigest", ASN1ObjectIdentifier::class.java, oid) as Digest

    /** getDigestName(oid) */
    @JvmStatic fun c(oid: ASN1ObjectIdentifier): String = call("getDigestName", ASN1ObjectIdentifier::class.java, oid) as String
}
