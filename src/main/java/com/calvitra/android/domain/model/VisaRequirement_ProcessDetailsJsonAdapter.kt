/*
 * Converts VisaRequirement.ProcessDetails, which nests two Duration values, to and from JSON with
 * six keys. The three nullable properties accept absent or null values and need no tracking, and
 * isMultipleEntry is required. Only the last two flags record in the mask whether they were
 * present. fromJson uses the direct constructor when both flags arrived and otherwise the
 * reflectively found defaults constructor cached in constructorRef.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class VisaRequirement_ProcessDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<VisaRequirement.ProcessDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entryType", "entryStayLength", "entryValidity",
            "isMultipleEntry", "isStayValidUpTo", "isValidityValidUpTo")

    /**
     * Typed as nullable so that a JSON null for entryType, or for the two Duration fields below,
     * is stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "entryType")

    private val nullableDurationAdapter: JsonAdapter<VisaRequirement.ProcessDetails.Duration?> =
            moshi.adapter(VisaRequirement.ProcessDetails.Duration::class.java, emptySet(), "entryStayLength")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isMultipleEntry")

    @Volatile
    private var constructorRef: Constructor<VisaRequirement.ProcessDetails>? = null

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(VisaRequirement.ProcessDetails)") }

    override fun fromJson(reader: JsonReader): VisaRequirement.ProcessDetails {
        var entryValidity: VisaRequirement.ProcessDetails.Duration?
        var entryStayLength: VisaRequirement.ProcessDetails.Duration?
        var entryType: String?
        reader.beginObject()
        entryType = null
        entryStayLength = null
        entryValidity = null
        // Starts null with no mask bit, so an absent isMultipleEntry is caught by missingProperty
        // in both constructor paths rather than given a default.
        var isMultipleEntry: Boolean? = null
        var isStayValidUpTo: Boolean? = false
        var isValidityValidUpTo: Boolean? = false
        // Only the two defaulted flags clear a bit; unset ones fall back to their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No null check and no bit here: null is a valid value, and an absent key
                    // simply leaves null.
                    entryType = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    entryStayLength = nullableDurationAdapter.fromJson(reader)
                }
                2 -> {
                    entryValidity = nullableDurationAdapter.fromJson(reader)
                }
                3 -> {
                    isMultipleEntry = booleanAdapter.fromJson(reader)
                    if (isMultipleEntry == null) throw unexpectedNull("isMultipleEntry", "isMultipleEntry", reader)
                }
                4 -> {
                    isStayValidUpTo = booleanAdapter.fromJson(reader)
                    if (isStayValidUpTo == null) throw unexpectedNull("isStayValidUpTo", "isStayValidUpTo", reader)
                    // 0x10 and 0x20 are the bits of the fifth and sixth constructor parameters.
                    // Bits 0 to 3 stay set, and the defaults constructor disregards them because
                    // those parameters have no defaults.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isValidityValidUpTo = booleanAdapter.fromJson(reader)
                    if (isValidityValidUpTo == null) throw unexpectedNull("isValidityValidUpTo", "isValidityValidUpTo",
                            reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x10 and 0x20 cleared is -49, so both flags were read. If only
        // isStayValidUpTo is read the mask is -33, and the object goes through the reflective
        // path.
        if (mask0 == -49) {
            return VisaRequirement.ProcessDetails(entryType = (entryType), entryStayLength =
                    (entryStayLength), entryValidity = (entryValidity), isMultipleEntry = (isMultipleEntry ?: throw
                    missingProperty("isMultipleEntry", "isMultipleEntry", reader)), isStayValidUpTo =
                    isStayValidUpTo as Boolean, isValidityValidUpTo = isValidityValidUpTo as Boolean)
        }
        val localConstructor: Constructor<VisaRequirement.ProcessDetails> = this.constructorRef
                ?: VisaRequirement.ProcessDetails::class.java.getDeclaredConstructor(String::class.java,
                        VisaRequirement.ProcessDetails.Duration::class.java,
                        VisaRequirement.ProcessDetails.Duration::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // isMultipleEntry is checked through the elvis operator before newInstance runs, so a
        // missing value raises missingProperty instead of passing null into a primitive boolean
        // parameter.
        return localConstructor.newInstance(entryType, entryStayLength, entryValidity,
                isMultipleEntry ?: throw missingProperty("isMultipleEntry", "isMultipleEntry", reader),
                isStayValidUpTo, isValidityValidUpTo, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: VisaRequirement.ProcessDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; the nullable adapters and the writer
        // decide how a null appears.
        writer.name("entryType")
        nullableStringAdapter.toJson(writer, value_.entryType)
        writer.name("entryStayLength")
        nullableDurationAdapter.toJson(writer, value_.entryStayLength)
        writer.name("entryValidity")
        nullableDurationAdapter.toJson(writer, value_.entryValidity)
        writer.name("isMultipleEntry")
        booleanAdapter.toJson(writer, value_.isMultipleEntry)
        writer.name("isStayValidUpTo")
        booleanAdapter.toJson(writer, value_.isStayValidUpTo)
        writer.name("isValidityValidUpTo")
        booleanAdapter.toJson(writer, value_.isValidityValidUpTo)
        writer.endObject()
    }
}
