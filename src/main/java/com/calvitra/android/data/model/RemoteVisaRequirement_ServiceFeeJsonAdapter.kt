/*
 * Converts ServiceFee to and from a JSON object holding a "currency" string and a "distribution"
 * array. fromJson reads each known key, throws on a JSON null for either one and skips any other
 * key. It then uses mask0 to choose between the primary constructor, when both keys were seen, and
 * the cached reflective defaults constructor, when one or both are missing. The array goes through
 * a list adapter that hands each element to whatever adapter the Moshi instance provides for
 * Distribution.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.RemoteVisaRequirement.ServiceFee
import com.calvitra.android.data.model.RemoteVisaRequirement.ServiceFee.Distribution
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class RemoteVisaRequirement_ServiceFeeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceFee>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "distribution")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "currency")

    /**
     * Built from the parameterized List<Distribution> type, so Moshi resolves the element adapter
     * once here, when this adapter is constructed, rather than on each call.
     */
    private val listOfDistributionAdapter: JsonAdapter<List<Distribution>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Distribution::class.java), emptySet(),
            "distribution")

    @Volatile
    private var constructorRef: Constructor<ServiceFee>? = null

    override fun toString(): String =
        buildString(54) { append("GeneratedJsonAdapter(RemoteVisaRequirement.ServiceFee)") }

    override fun fromJson(reader: JsonReader): ServiceFee {
        var mask0 = -1

        var currency: String? = null
        var distribution: List<Distribution>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currency",
                        "currency", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    distribution = listOfDistributionAdapter.fromJson(reader) ?:
                            throw unexpectedNull("distribution", "distribution", reader)
                    // An empty array is accepted and yields an empty list, which still counts as
                    // present and clears bit 1.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted parameter was present, so the primary constructor can be used directly
        if (mask0 == 0xfffffffc.toInt()) {
            return ServiceFee(
                currency = currency as String,
                distribution = distribution as List<Distribution>
            )
        }
        // For example, {"currency":"EUR"} clears only bit 0 and leaves 0xfffffffe, so distribution
        // comes from its default through this constructor.
        val localConstructorRef: Constructor<ServiceFee> = this.constructorRef
            ?: ServiceFee::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructorRef.newInstance(currency, distribution, mask0,
            /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value_: ServiceFee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("distribution")
        listOfDistributionAdapter.toJson(writer, value_.distribution)
        writer.endObject()
    }
}
