/*
 * Converts RemoteVisaRequirement.AddOnService to and from JSON using Moshi. It follows the same
 * bitmask scheme as the outer requirement adapter, with seven keys mapped to bits 0 to 6. The
 * three strings and the currency share one string adapter. fee_amount is a nullable Float, while
 * primary and enabled are non-null Booleans that fail parsing if their adapter returns null. When
 * a key is missing, the cached reflective defaults constructor is used so the class's own default
 * values apply.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.RemoteVisaRequirement.AddOnService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirement_AddOnServiceJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddOnService>() {
    /**
     * The index of each name is its when branch and its mask bit, from "key" at 0 to "enabled" at
     * 6. The order must stay aligned with both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "description",
        "fee_amount", "currency", "primary", "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * javaObjectType asks for the boxed Float, so a JSON null is read as null rather than rejected
     * as a primitive would be.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "fee_amount")

    /**
     * Boolean::class.java is the primitive boolean type here. Its results are checked for null
     * below because both Boolean properties are non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "primary")

    @Volatile
    private var constructorRef: Constructor<AddOnService>? = null

    /**
     * The capacity 56 equals 21 characters for "GeneratedJsonAdapter(", 34 for
     * "RemoteVisaRequirement.AddOnService", and 1 for ")".
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("RemoteVisaRequirement.AddOnService").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.calvitra.android.data.model.RemoteVisaRequirement.AddOnService {
        var key: String? = null
        var name: String? = null
        var description: String? = null
        var fee_amount: Float? = null
        var currency: String? = null
        // The false values are only placeholders. If "primary" or "enabled" is absent, its bit
        // stays set and the constructor supplies the declared default instead.
        var primary: Boolean = false
        var enabled: Boolean = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    fee_amount = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    // If the Boolean adapter yields null, Util.unexpectedNull builds the exception
                    // thrown here, naming both the property and the JSON key.
                    primary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primary",
                        "primary", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is 0xFFFFFF80, meaning exactly bits 0 to 6 are cleared, so all seven keys were
        // read. JSON holding only "key" and "enabled" gives -1 with bits 0 and 6 cleared, which is
        // 0xFFFFFFBE, or -66. That value fails this test and takes the defaults path.
        if (mask0 == -128) {
            return AddOnService(key, name, description, fee_amount, currency, primary, enabled)
        } else {
            // The parameter types mirror the seven properties in order, including the boxed Float
            // for fee_amount, followed by the mask Int and Moshi's marker type. The result is
            // cached in the volatile constructorRef.
            val localConstructor: Constructor<com.calvitra.android.data.model.RemoteVisaRequirement.AddOnService> =
                this.constructorRef ?:
                AddOnService::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Float::class.javaObjectType, String::class.java, Boolean::class.java,
                    Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            return localConstructor.newInstance(key, name, description, fee_amount, currency,
                primary, enabled, mask0, null)
        }
    }

    /**
     * Nulls are rejected here; a nullable AddOnService must go through nullSafe(). All seven keys
     * are written in options order.
     */
    override fun toJson(writer: JsonWriter, value_: AddOnService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("fee_amount")
        nullableFloatAdapter.toJson(writer, value_.fee_amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("primary")
        // primary and enabled are non-null, so they are always written as true or false, never as
        // null.
        booleanAdapter.toJson(writer, value_.primary)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
