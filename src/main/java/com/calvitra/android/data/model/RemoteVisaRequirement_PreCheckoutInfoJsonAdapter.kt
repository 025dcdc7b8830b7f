/*
 * Converts between a JSON object with the string keys "heading" and "subheading" and a
 * PreCheckoutInfo. Both keys use one non-null string adapter. A present key holding null throws,
 * and any other key is skipped. fromJson tracks in mask0 which keys it read. It uses the plain
 * constructor when both were read. Otherwise it uses the defaults constructor, fetched by
 * reflection once and cached in constructorRef.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.RemoteVisaRequirement.PreCheckoutInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirement_PreCheckoutInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreCheckoutInfo>() {
    /**
     * Index 0 is heading and index 1 is subheading, matching the when branches and mask bits 0x1
     * and 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "subheading")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "heading")

    @Volatile
    private var constructorRef: Constructor<PreCheckoutInfo>? = null

    override fun toString(): String =
        buildString(59) { append("GeneratedJsonAdapter(RemoteVisaRequirement.PreCheckoutInfo)") }

    override fun fromJson(reader: JsonReader): PreCheckoutInfo {
        // -1 sets every bit; reading heading clears bit 0 and reading subheading clears bit 1.
        var mask0 = -1
        var heading: String? = null
        var subheading: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    heading = stringAdapter.fromJson(reader)
                    // Null is only forbidden when the key is present; a missing key just leaves
                    // its mask bit set.
                    if (heading == null) {
                        throw Util.unexpectedNull("heading", "heading", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    subheading = stringAdapter.fromJson(reader)
                    if (subheading == null) {
                        throw Util.unexpectedNull("subheading", "subheading", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // -0x00000004 is -1 with both low bits cleared. If only heading arrives, mask0 = -2, so
        // subheading falls back to its declared default.
        if (mask0 == -0x00000004) {
            // Both casts hold on this branch, because a bit is cleared only after a non-null
            // string was stored.
            @Suppress("UNCHECKED_CAST")
            return PreCheckoutInfo(
                heading = heading as String,
                subheading = subheading as String,
            )
        } else {
            // Some properties were absent: the synthetic defaults constructor fills them in.
            var localConstructor = constructorRef
            if (localConstructor === null) {
                // The lookup lists two Strings, the int mask and the marker class, in that order.
                localConstructor = PreCheckoutInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { constructorRef = this }
            }
            // An absent property is passed as null here; its set mask bit makes the constructor
            // use the default instead.
            return localConstructor.newInstance(
                heading,
                subheading,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PreCheckoutInfo?,
    ) {
        if (value_ == null) {
            // Null is rejected outright; nullSafe() is needed for nullable values.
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
