/*
 * Reads and writes RemoteVisaRequirement.AdditionalQuestion, including a nested list of Option
 * values handled by a List adapter obtained from Moshi for that element type. fromJson tracks the
 * eleven properties in one int bit mask while reading. A complete object goes straight to the
 * primary constructor and a partial one to the cached default-argument constructor. toJson emits
 * every property in the order of the options list.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirement_AdditionalQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteVisaRequirement.AdditionalQuestion>() {
    /**
     * selectName returns each name's index in this list, from answer at 0 to only_b2b at 10. These
     * match mask bits 0x1 through 0x400 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answer",
            "key",
            "description",
            "extra_info",
            "label",
            "question_type",
            "required",
            "source_url",
            "options",
            "family_enabled",
            "only_b2b")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "answer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "key")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "required")

    /**
     * Requested with a parameterized List<Option> type, so Moshi builds a collection adapter that
     * hands each element to the adapter it resolves for Option.
     */
    private val listOfOptionAdapter:
            JsonAdapter<List<RemoteVisaRequirement.AdditionalQuestion.Option>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    RemoteVisaRequirement.AdditionalQuestion.Option::class.java),
                    emptySet(), "options")

    /**
     * Filled when the first partial object is read and reused afterwards, so the reflective
     * getDeclaredConstructor lookup runs only until one call has stored it.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteVisaRequirement.AdditionalQuestion>? = null

    /**
     * The capacity 62 equals the output length: 21 prefix characters, 40 for the class name and
     * one for the parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("RemoteVisaRequirement.AdditionalQuestion").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteVisaRequirement.AdditionalQuestion {
        var answer: String? = null
        var key: String? = null
        var description: String? = null
        var extra_info: String? = null
        var label: String? = null
        var question_type: String? = null
        var required: Boolean? = false
        var source_url: String? = null
        // Named options_ so it does not collide with the options field that holds the name table.
        // The null error below still reports the JSON name options.
        var options_: List<RemoteVisaRequirement.AdditionalQuestion.Option>? = null
        var family_enabled: Boolean? = false
        var only_b2b: Boolean? = false
        // Eleven low bits are in use, so the all-present value is ~0x7ff, written below as
        // 0xfffff800.
        var mask0 = -1
        reader.beginObject()
        // selectName returns -1 for a name outside options without consuming it. The -1 branch
        // therefore skips the name and then the whole value, including any nested object or array.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // answer
                    answer = nullableStringAdapter.fromJson(reader)
                    // answer is the only nullable property here. Its bit is cleared even for a
                    // JSON null, so an explicit null overrides whatever default the constructor
                    // declares.
                    mask0 = mask0 and 0x1.inv()
                }
                // For every non-null property, a JSON null throws through Util.unexpectedNull,
                // which names the Kotlin property, the JSON name and the reader path; no object is
                // returned.
                1 -> {
                    // key
                    val value_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("key", "key", reader)
                    key = value_
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // description
                    val value_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                    description = value_
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // extra_info
                    val value_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("extra_info", "extra_info", reader)
                    extra_info = value_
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
                    // question_type
                    val value_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("question_type", "question_type", reader)
                    question_type = value_
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // required
                    val value_ = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("required", "required", reader)
                    required = value_
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // source_url
                    val value_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("source_url", "source_url", reader)
                    source_url = value_
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    // options
                    val value_ = listOfOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("options_", "options", reader)
                    options_ = value_
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // family_enabled
                    val value_ = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("family_enabled", "family_enabled", reader)
                    family_enabled = value_
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // only_b2b
                    val value_ = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("only_b2b", "only_b2b", reader)
                    only_b2b = value_
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All eleven properties were present: call the primary constructor directly.
        if (mask0 == 0xfffff800.toInt()) {
            // The as casts and !! hold because the mask check proves every non-null variable was
            // assigned, and each assignment already rejected null.
            return RemoteVisaRequirement.AdditionalQuestion(
                answer = answer,
                key = key as String,
                description = description as String,
                extra_info = extra_info as String,
                label = label as String,
                question_type = question_type as String,
                required = required!!,
                source_url = source_url as String,
                options = options_ as List<RemoteVisaRequirement.AdditionalQuestion.Option>,
                family_enabled = family_enabled!!,
                only_b2b = only_b2b!!
            )
        }

        // Example: JSON with only key and label clears 0x2 and 0x10, giving mask0 = 0xffffffed.
        // The nine low bits still set make the default-argument constructor use its declared
        // defaults for answer, description, extra_info, question_type, required, source_url,
        // options, family_enabled and only_b2b.
        val localConstructor: Constructor<RemoteVisaRequirement.AdditionalQuestion> = this.constructorRef ?:
                RemoteVisaRequirement.AdditionalQuestion::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The Boolean variables start at false so this reflective call never unboxes null into a
        // boolean parameter when those properties are missing. The final null fills the
        // DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            answer,
            key,
            description,
            extra_info,
            label,
            question_type,
            required,
            source_url,
            options_,
            family_enabled,
            only_b2b,
            mask0,
            null
        )
    }

    /**
     * A null answer goes to the writer as a JSON null, which Moshi's JsonWriter omits together
     * with its name unless serializeNulls is on. The other ten properties are written as their
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement.AdditionalQuestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value_.answer)

        writer.name("key")
        stringAdapter.toJson(writer, value_.key)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("extra_info")
        stringAdapter.toJson(writer, value_.extra_info)

        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.name("question_type")
        stringAdapter.toJson(writer, value_.question_type)

        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)

        writer.name("source_url")
        stringAdapter.toJson(writer, value_.source_url)

        writer.name("options")
        listOfOptionAdapter.toJson(writer, value_.options)

        writer.name("family_enabled")
        booleanAdapter.toJson(writer, value_.family_enabled)

        writer.name("only_b2b")
        booleanAdapter.toJson(writer, value_.only_b2b)

        writer.endObject()
    }
}
