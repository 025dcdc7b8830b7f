// Join: bytes.ByteConversions.intToBytes is nimbus-jose's IntegerUtils.toBytes
package bytes

import com.nimbusds.jose.util.IntegerUtils

object ByteConversions {
    fun intToBytes(i: Int): ByteArray = IntegerUtils.toBytes(i)
}
