/*
 * Converts VisaRequirement.EntryDocument to and from a JSON object with the string keys heading
 * and description, using one String adapter for both. fromJson records in a bit mask which keys
 * arrived. If both arrived it calls the plain constructor; if either is missing it calls Kotlin's
 * defaults constructor, found by reflection and cached in constructorRef. toJson writes both keys
 * in a fixed order.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class VisaRequirement_EntryDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<VisaRequirement.EntryDocument>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so reordering these
     * names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "heading")

    /**
     * Set on the first object that lacks a key and reused after that; if two threads make that
     * first call together, each looks up the constructor and stores an equal one.
     */
    @Volatile
    private var constructorRef: Constructor<VisaRequirement.EntryDocument>? = null

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(VisaRequirement.EntryDocument)") }

    override fun fromJson(reader: JsonReader): VisaRequirement.EntryDocument {
        var heading: String?
        reader.beginObject()
        heading = null
        var description: String? = null
        // Each property read clears its bit; properties left unset fall back to their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    heading = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once, while an absent key is allowed
                    // and is settled later through the mask.
                    if (heading == null) throw unexpectedNull("heading", "heading", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 and bit 1 cleared is -4, so both values were read and neither cast can
        // meet a null.
        if (mask0 == -4) {
            return VisaRequirement.EntryDocument(heading = heading as String, description = description as String)
        }
        val localConstructor: Constructor<VisaRequirement.EntryDocument> = this.constructorRef
                ?: VisaRequirement.EntryDocument::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The defaults constructor takes the mask after the arguments and uses the class default
        // for each parameter whose bit is still set; for example mask -2 (only heading read) keeps
        // the passed heading and ignores the null description.
        return localConstructor.newInstance(heading, description, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: VisaRequirement.EntryDocument?) {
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
