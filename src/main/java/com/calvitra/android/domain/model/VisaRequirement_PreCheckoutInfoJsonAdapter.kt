/*
 * Converts VisaRequirement.PreCheckoutInfo to and from a JSON object with the string keys heading
 * and subheading. fromJson clears one mask bit per key it reads. A fully populated object goes to
 * the plain constructor, and a partial one goes to the reflectively found defaults constructor
 * cached in constructorRef. toJson writes heading and then subheading.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class VisaRequirement_PreCheckoutInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VisaRequirement.PreCheckoutInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "subheading")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "heading")

    @Volatile
    private var constructorRef: Constructor<VisaRequirement.PreCheckoutInfo>? = null

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(VisaRequirement.PreCheckoutInfo)") }

    override fun fromJson(reader: JsonReader): VisaRequirement.PreCheckoutInfo {
        var heading: String?
        reader.beginObject()
        heading = null
        var subheading: String? = null
        // Each property read clears its bit; properties left unset fall back to their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    heading = stringAdapter.fromJson(reader)
                    // A null value is rejected here; leaving the key out is the only way to get
                    // the default.
                    if (heading == null) throw unexpectedNull("heading", "heading", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subheading = stringAdapter.fromJson(reader)
                    if (subheading == null) throw unexpectedNull("subheading", "subheading", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, so heading and subheading were both read.
        if (mask0 == -4) {
            return VisaRequirement.PreCheckoutInfo(heading = heading as String, subheading = subheading as String)
        }
        val localConstructor: Constructor<VisaRequirement.PreCheckoutInfo> = this.constructorRef
                ?: VisaRequirement.PreCheckoutInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Example: JSON with only subheading leaves mask -2 & ... = -1 & ~2 = -3, so bit 0 stays
        // set and the constructor ignores the null heading in favour of its default.
        return localConstructor.newInstance(heading, subheading, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: VisaRequirement.PreCheckoutInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("subheading")
        stringAdapter.toJson(writer, value_.subheading)
        writer.endObject()
    }
}
