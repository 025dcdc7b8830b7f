/*
 * Converts Distribution to and from a JSON object with a single numeric "amount" key, read as a
 * Float. When the key is present the primary constructor is used; when it is absent the reflected
 * defaults constructor, cached in constructorRef, supplies the declared default. Unknown keys are
 * skipped, and a JSON null for amount throws.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.RemoteVisaRequirement.ServiceFee.Distribution
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class RemoteVisaRequirement_ServiceFee_DistributionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Distribution>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "amount")

    @Volatile
    private var constructorRef: Constructor<Distribution>? = null

    override fun toString(): String =
        buildString(67) {
            append("GeneratedJsonAdapter(RemoteVisaRequirement.ServiceFee.Distribution)")
        }

    override fun fromJson(reader: JsonReader): Distribution {
        var mask0 = -1

        // This starts non-null because newInstance unboxes it into a primitive float parameter,
        // even on the path where the key is missing.
        var amount: Float? = 0.0F

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = floatAdapter.fromJson(reader) ?: throw unexpectedNull("amount",
                        "amount", reader)
                    // 0xfffffffe equals 1.inv() and clears the only bit in use; a repeated amount
                    // key clears it again with no further effect.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted parameter was present, so the primary constructor can be used directly
        if (mask0 == 0xfffffffe.toInt()) {
            return Distribution(
                    amount = amount as Float
                )
        }
        val localConstructorRef: Constructor<Distribution> = this.constructorRef
            ?: Distribution::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructorRef.newInstance(amount, mask0, /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value_: Distribution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
