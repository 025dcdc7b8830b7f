/*
 * Converts VisaRequirement.ProcessDetails.Duration to and from a JSON object holding an Int
 * duration and a String durationUnit. Both keys are required and have no defaults. fromJson reads
 * them in any order, skips other keys and builds the object directly once the object is closed;
 * toJson writes both keys back.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class VisaRequirement_ProcessDetails_DurationJsonAdapter(moshi: Moshi) : JsonAdapter<VisaRequirement.ProcessDetails.Duration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "durationUnit")

    /**
     * Separate Int and String adapters are needed because the two keys hold different JSON value
     * kinds.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "durationUnit")

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(VisaRequirement.ProcessDetails.Duration)")
    }

    override fun fromJson(reader: JsonReader): VisaRequirement.ProcessDetails.Duration {
        reader.beginObject()
        var duration: Int? = null
        var durationUnit: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    duration = intAdapter.fromJson(reader)
                    // A JSON null fails here; an absent key is detected only after endObject.
                    if (duration == null) throw unexpectedNull("duration", "duration", reader)
                }
                1 -> {
                    durationUnit = stringAdapter.fromJson(reader)
                    if (durationUnit == null) throw unexpectedNull("durationUnit", "durationUnit", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A later duplicate key overwrites the earlier value. If both keys are absent, duration is
        // reported first because its check comes first.
        return VisaRequirement.ProcessDetails.Duration(duration = (duration ?: throw missingProperty("duration",
                "duration", reader)), durationUnit = (durationUnit ?: throw missingProperty("durationUnit",
                "durationUnit", reader)))
    }

    /**
     * Only non-null values are accepted, and the keys are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: VisaRequirement.ProcessDetails.Duration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("durationUnit")
        stringAdapter.toJson(writer, value_.durationUnit)
        writer.endObject()
    }
}
