/*
 * Converts VisaRequirement.EtaInfo to and from a JSON object with keys onEvent, duration and unit.
 * All three are required, so there is no default mask and no reflective constructor. fromJson
 * takes the keys in any order and drops unknown ones, then demands all three once the object is
 * closed; toJson writes them back under the same keys.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class VisaRequirement_EtaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VisaRequirement.EtaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onEvent", "duration", "unit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "onEvent")

    /**
     * duration is read and written as a Float; the single string adapter serves both onEvent and
     * unit.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "duration")

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(VisaRequirement.EtaInfo)") }

    override fun fromJson(reader: JsonReader): VisaRequirement.EtaInfo {
        var duration: Float?
        var unit: String?
        var onEvent: String?
        reader.beginObject()
        onEvent = null
        duration = null
        unit = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    onEvent = stringAdapter.fromJson(reader)
                    // A key that is present with a null value fails here with unexpectedNull,
                    // before any later keys are read.
                    if (onEvent == null) throw unexpectedNull("onEvent", "onEvent", reader)
                }
                1 -> {
                    duration = floatAdapter.fromJson(reader)
                    if (duration == null) throw unexpectedNull("duration", "duration", reader)
                }
                2 -> {
                    unit = stringAdapter.fromJson(reader)
                    if (unit == null) throw unexpectedNull("unit", "unit", reader)
                }
                -1 -> {
                    // Names not in options come back as -1 and are skipped together with their
                    // values, so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object that lacks both onEvent and unit reports
        // onEvent as the missing property.
        return VisaRequirement.EtaInfo(onEvent = (onEvent ?: throw missingProperty("onEvent", "onEvent", reader)),
                duration = (duration ?: throw missingProperty("duration", "duration", reader)),
                unit = (unit ?: throw missingProperty("unit", "unit", reader)))
    }

    override fun toJson(writer: JsonWriter, value_: VisaRequirement.EtaInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onEvent")
        stringAdapter.toJson(writer, value_.onEvent)
        writer.name("duration")
        floatAdapter.toJson(writer, value_.duration)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
