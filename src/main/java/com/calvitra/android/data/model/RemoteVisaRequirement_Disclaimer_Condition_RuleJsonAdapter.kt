/*
 * Converts between a JSON object with the keys "field", "operator" and "value" and a Rule, reading
 * each of them as a nullable string through one shared string adapter and discarding any other
 * key. fromJson notes in the bit mask mask0 which of the three keys appeared. If all three did, it
 * calls Rule's constructor directly. Otherwise it looks up, caches and calls the Kotlin defaults
 * constructor, passing the mask so that absent properties get their declared defaults. toJson
 * writes the same three keys in the same order.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.RemoteVisaRequirement.Disclaimer.Condition.Rule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirement_Disclaimer_Condition_RuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Rule>() {
    /**
     * The indexes here (0 field, 1 operator, 2 value) must match the when branches in fromJson and
     * the mask bits those branches clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "operator", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "field")

    @Volatile
    private var constructorRef: Constructor<Rule>? = null

    override fun toString(): String =
        buildString(69) { append("GeneratedJsonAdapter(RemoteVisaRequirement.Disclaimer.Condition.Rule)") }

    override fun fromJson(reader: JsonReader): Rule {
        // All bits start set, and each key read clears its own bit. An explicit JSON null still
        // clears the bit, so null is passed rather than the property's default.
        var mask0 = -1
        var field: String? = null
        var operator: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options, so both the name and its
                    // value, including any nested value, are consumed.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    field = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    operator = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -0x00000008 is -1 with the low three bits cleared, meaning every key was seen. With only
        // field and value present, mask0 = -1 and ~1 and ~4 = -6, so bit 1 stays set and operator
        // takes its default.
        if (mask0 == -0x00000008) {
            @Suppress("UNCHECKED_CAST")
            return Rule(
                field = field,
                operator = operator,
                value = value,
            )
        } else {
            // Some properties were absent: the synthetic defaults constructor fills them in.
            var localConstructor = constructorRef
            if (localConstructor === null) {
                // The parameter types must follow the property order, then the int mask, then the
                // marker; any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
                localConstructor = Rule::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { constructorRef = this }
            }
            return localConstructor.newInstance(
                field,
                operator,
                value,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Rule?,
    ) {
        if (value_ == null) {
            // Null is rejected rather than written; the message points callers to nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is always named. Whether a null value then appears in the output depends on
        // the writer's serializeNulls setting.
        writer.name("field")
        nullableStringAdapter.toJson(writer, value_.field)
        writer.name("operator")
        nullableStringAdapter.toJson(writer, value_.operator)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
