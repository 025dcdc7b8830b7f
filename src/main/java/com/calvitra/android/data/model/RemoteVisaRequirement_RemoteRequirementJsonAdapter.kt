/*
 * Reads and writes RemoteRequirement as a JSON object with six keys: a string list "attributes",
 * the strings "key" and "source_url", and the booleans "toggle", "family_enabled" and "only_b2b".
 * fromJson consumes the object once, failing on a JSON null for any of these keys, skipping
 * unknown keys and clearing one bit of mask0 for each key it sees. With all six seen it calls the
 * primary constructor. With any missing it calls the reflected defaults constructor, cached in
 * constructorRef, so the absent properties get their declared defaults. toJson emits all six keys
 * in the same order as options.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.RemoteVisaRequirement.RemoteRequirement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class RemoteVisaRequirement_RemoteRequirementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteRequirement>() {
    /**
     * Order matters here: a key's position is both the index selectName returns and the bit it
     * clears, so "only_b2b" is index 5 and bit 32.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "key",
        "source_url", "toggle", "family_enabled", "only_b2b")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "attributes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "toggle")

    @Volatile
    private var constructorRef: Constructor<RemoteRequirement>? = null

    override fun toString(): String =
        buildString(61) { append("GeneratedJsonAdapter(RemoteVisaRequirement.RemoteRequirement)") }

    override fun fromJson(reader: JsonReader): RemoteRequirement {
        var mask0 = -1

        var attributes: List<String>? = null
        var key: String? = null
        var source_url: String? = null
        // These three are passed to newInstance, which unboxes them into primitive boolean
        // parameters, so they must hold a non-null value even when their keys never appear.
        var toggle: Boolean? = false
        var family_enabled: Boolean? = false
        var only_b2b: Boolean? = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attributes = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("attributes",
                        "attributes", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key",
                        reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    source_url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source_url",
                        "source_url", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    toggle = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("toggle",
                        "toggle", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    family_enabled = booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("family_enabled", "family_enabled", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    only_b2b = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("only_b2b",
                        "only_b2b", reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted parameter was present, so the primary constructor can be used directly
        if (mask0 == 0xffffffc0.toInt()) {
            return RemoteRequirement(
                    attributes = attributes as List<String>,
                    key = key as String,
                    source_url = source_url as String,
                    toggle = toggle as Boolean,
                    family_enabled = family_enabled as Boolean,
                    only_b2b = only_b2b as Boolean
                )
        }
        // The lookup signature lists the six property types, then the int mask and the marker
        // class, matching the shape of Kotlin's constructor for default arguments.
        val localConstructorRef: Constructor<RemoteRequirement> = this.constructorRef
            ?: RemoteRequirement::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructorRef.newInstance(attributes, key, source_url, toggle, family_enabled,
                only_b2b, mask0, /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value_: RemoteRequirement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("attributes")
        listOfStringAdapter.toJson(writer, value_.attributes)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("source_url")
        stringAdapter.toJson(writer, value_.source_url)
        writer.name("toggle")
        booleanAdapter.toJson(writer, value_.toggle)
        writer.name("family_enabled")
        booleanAdapter.toJson(writer, value_.family_enabled)
        writer.name("only_b2b")
        booleanAdapter.toJson(writer, value_.only_b2b)
        writer.endObject()
    }
}
