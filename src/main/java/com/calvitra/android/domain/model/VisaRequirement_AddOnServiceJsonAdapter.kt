/*
 * Converts between JSON objects and VisaRequirement.AddOnService values through Moshi. fromJson
 * reads up to eight properties, all of which have declared defaults, and marks each one read by
 * clearing its bit in mask0. If all eight arrived it calls the plain constructor; otherwise it
 * uses a cached reflective constructor that receives the mask and applies defaults for the missing
 * ones. toJson writes all eight back in the order of the options table.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [VisaRequirement.AddOnService].
 */
public class VisaRequirement_AddOnServiceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VisaRequirement.AddOnService>() {
    /**
     * Name i clears bit 1 shl i in fromJson; for example, "enabled" at index 7 clears 0x80.
     * Reordering names changes those bits and the final mask check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "name",
        "description",
        "feeAmount",
        "feeCurrency",
        "currencySymbol",
        "primary",
        "enabled",
    )

    /**
     * One nullable String adapter serves key, name, description, feeCurrency and currencySymbol. A
     * JSON null is stored as null and still counts as present.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key",
    )

    /**
     * javaObjectType requests the boxed Float adapter, so feeAmount may hold null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "feeAmount",
    )

    /**
     * Boolean::class.java is the primitive boolean class, so a JSON null for primary or enabled
     * fails with an exception instead of being stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "primary",
    )

    @Volatile
    private var constructorRef: Constructor<VisaRequirement.AddOnService>? = null

    /**
     * 50 is the label's length: 21 for "GeneratedJsonAdapter(", 28 for
     * "VisaRequirement.AddOnService" and 1 for ")".
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("VisaRequirement.AddOnService").append(')')
    }

    override fun fromJson(reader: JsonReader): VisaRequirement.AddOnService {
        var key: String? = null
        var name: String? = null
        var description: String? = null
        var feeAmount: Float? = null
        var feeCurrency: String? = null
        var currencySymbol: String? = null
        var primary: Boolean? = false
        // These start as false, not null, because the reflective constructor declares primitive
        // boolean parameters, and newInstance rejects null for a primitive with
        // IllegalArgumentException. When the bit stays set, this false is ignored and the declared
        // default is used.
        var enabled: Boolean? = false
        // All eight properties have defaults, so bits 0 to 7 are the only ones ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    feeAmount = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    feeCurrency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    currencySymbol = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    primary = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("primary", "primary", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means all eight low bits are cleared, so every key was present. For example,
        // {"key":"x","primary":true} leaves mask0 = 0xffffffbe, so the reflective branch runs and
        // the six unseen properties take their declared defaults.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VisaRequirement.AddOnService(
                key = key,
                name = name,
                description = description,
                feeAmount = feeAmount,
                feeCurrency = feeCurrency,
                currencySymbol = currencySymbol,
                primary = primary!!,
                enabled = enabled!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?: VisaRequirement.AddOnService::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                // Caches the lookup, so only the first defaulting parse pays for
                // getDeclaredConstructor.
                this.constructorRef = it
            }
            // Missing strings and feeAmount are passed as null, the booleans as false, and mask0
            // tells the constructor which of these to replace with defaults.
            return constructor.newInstance(
                key,
                name,
                description,
                feeAmount,
                feeCurrency,
                currencySymbol,
                primary,
                enabled,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all eight properties in options order. Null strings and a null feeAmount are dropped
     * by Moshi's writer unless serializeNulls is on, and reading them back would then apply
     * defaults.
     */
    override fun toJson(writer: JsonWriter, value_: VisaRequirement.AddOnService?) {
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
        writer.name("feeAmount")
        nullableFloatAdapter.toJson(writer, value_.feeAmount)
        writer.name("feeCurrency")
        nullableStringAdapter.toJson(writer, value_.feeCurrency)
        writer.name("currencySymbol")
        nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("primary")
        booleanAdapter.toJson(writer, value_.primary)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
