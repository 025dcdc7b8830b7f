// Stand-in: encoding.Encodable is Bouncy Castle's ASN1Encodable as its DER bytes (not served)
package encoding

interface Encodable {
    fun getEncoded(): ByteArray
}
