/*
 * Supplies a kotlinx ObjectSerializer for the ConfirmAddressScreen singleton under a fully
 * qualified serial name with no annotations. The suppression lets this file reach the library's
 * internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.address2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the serializer for the ConfirmAddressScreen object.
object ConfirmAddressScreenProvider : () -> KSerializer<ConfirmAddressScreen> {
    /**
     * Each invoke builds a new serializer, and decoding with it returns the single
     * ConfirmAddressScreen instance.
     */
    override fun invoke(): KSerializer<ConfirmAddressScreen> =
        ObjectSerializer(
            "com.calvitra.android.forex.ui.address.confirmAddress.ConfirmAddressScreen",
            ConfirmAddressScreen,
            arrayOf())
}
