/*
 * Converts between JSON objects and RemoteVisaRequirement.AdditionalFee using Moshi's streaming
 * reader and writer. fromJson reads the object once and sends each recognised name to a delegate
 * adapter for its type. It records in a bit mask which of the seven properties appeared, then
 * calls the primary constructor if all did, or otherwise the Kotlin default-argument constructor
 * found by reflection and cached in constructorRef. toJson writes all seven properties back in a
 * fixed order through the same delegates, and both directions reject a null object.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirement_AdditionalFeeJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteVisaRequirement.AdditionalFee>() {
    /**
     * Positions in this list are the indices selectName returns in fromJson, so reordering these
     * names without reordering the when branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "currency",
            "textInput3",
            "key",
            "label",
            "only_b2b",
            "exclude_on_clp")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "textInput3")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "only_b2b")

    @Volatile
    private var constructorRef: Constructor<RemoteVisaRequirement.AdditionalFee>? = null

    /**
     * The capacity 57 is the exact length of the result: a 21-character prefix, a 35-character
     * class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("RemoteVisaRequirement.AdditionalFee").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteVisaRequirement.AdditionalFee {
        // The primitive properties start at 0f or false rather than null because newInstance
        // unboxes them into float and boolean parameters, where a null would fail. When the JSON
        // omits them, their mask bit stays set and the constructor ignores these placeholders.
        var amount: Float? = 0f
        var currency: String? = null
        var textInput3: String? = null
        var key: String? = null
        var label: String? = null
        var only_b2b: Boolean? = false
        var exclude_on_clp: Boolean? = false
        // Starts with every bit set, and each property read clears its own bit, from amount 0x1 up
        // to exclude_on_clp 0x40. A low bit still set afterwards means that property was absent; a
        // repeated name overwrites the earlier value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // amount
                    val value_ = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amount", "amount", reader)
                    amount = value_
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // currency
                    val value_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currency", "currency", reader)
                    currency = value_
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // textInput3
                    textInput3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // key
                    val value_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("key", "key", reader)
                    key = value_
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // label
                    val value_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("label", "label", reader)
                    label = value_
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // only_b2b
                    val value_ = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("only_b2b", "only_b2b", reader)
                    only_b2b = value_
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // exclude_on_clp
                    val value_ = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("exclude_on_clp", "exclude_on_clp", reader)
                    exclude_on_clp = value_
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All seven properties were present: call the primary constructor directly.
        if (mask0 == 0xffffff80.toInt()) {
            return RemoteVisaRequirement.AdditionalFee(
                amount = amount!!,
                currency = currency as String,
                textInput3 = textInput3,
                key = key as String,
                label = label as String,
                only_b2b = only_b2b!!,
                exclude_on_clp = exclude_on_clp!!
            )
        }

        // Example: input with only amount and currency leaves mask0 = -1 & ~0x1 & ~0x2 =
        // 0xfffffffc. Bits 0x4 to 0x40 stay set, so the default-argument constructor takes its
        // declared defaults for textInput3, key, label, only_b2b and exclude_on_clp. Its signature
        // is the seven property types, then the int mask and the DefaultConstructorMarker class.
        val localConstructor: Constructor<RemoteVisaRequirement.AdditionalFee> = this.constructorRef ?:
                RemoteVisaRequirement.AdditionalFee::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            amount,
            currency,
            textInput3,
            key,
            label,
            only_b2b,
            exclude_on_clp,
            mask0,
            null
        )
    }

    /**
     * Names are written in the same order as options. A null textInput3 is passed to the writer as
     * a JSON null, and Moshi's JsonWriter drops that name unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement.AdditionalFee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)

        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)

        writer.name("textInput3")
        nullableStringAdapter.toJson(writer, value_.textInput3)

        writer.name("key")
        stringAdapter.toJson(writer, value_.key)

        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.name("only_b2b")
        booleanAdapter.toJson(writer, value_.only_b2b)

        writer.name("exclude_on_clp")
        booleanAdapter.toJson(writer, value_.exclude_on_clp)

        writer.endObject()
    }
}
