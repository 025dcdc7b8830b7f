/*
 * Maps a JSON object with the string keys "heading" and "description" to RemoteEntryDocument and
 * back. fromJson reads the keys in any order, rejects a JSON null for either through
 * unexpectedNull and skips unrecognised keys, while mask0 tracks which of the two were seen. Only
 * when both appear does it call the constructor directly; otherwise the reflected defaults
 * constructor, cached after first use, fills in the missing ones. A single String adapter serves
 * both fields in both directions.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.RemoteVisaRequirement.RemoteEntryDocument
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class RemoteVisaRequirement_RemoteEntryDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteEntryDocument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "heading")

    @Volatile
    private var constructorRef: Constructor<RemoteEntryDocument>? = null

    override fun toString(): String =
        buildString(63) {
            append("GeneratedJsonAdapter(RemoteVisaRequirement.RemoteEntryDocument)")
        }

    override fun fromJson(reader: JsonReader): RemoteEntryDocument {
        var mask0 = -1

        var heading: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for any other
            // key; a repeated key is read again and the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    heading = stringAdapter.fromJson(reader) ?: throw unexpectedNull("heading",
                        "heading", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                        "description", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Both the name and the value must be consumed so the reader lands on the next
                    // key; skipValue also passes over whole nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted parameter was present, so the primary constructor can be used directly
        if (mask0 == 0xfffffffc.toInt()) {
            return RemoteEntryDocument(
                    heading = heading as String,
                    description = description as String
                )
        }
        // Reached for input such as {}, where mask0 stays -1, so both set bits tell the
        // constructor to use the defaults of heading and description.
        val localConstructorRef: Constructor<RemoteEntryDocument> = this.constructorRef
            ?: RemoteEntryDocument::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructorRef.newInstance(heading, description, mask0,
            /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value_: RemoteEntryDocument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
