/*
 * Reads and writes AppointmentSlotResponse.Slot as a JSON object with four snake_case string keys.
 * fromJson stores each matched key in a nullable local and skips unknown keys. It builds the Slot
 * only after endObject, so all four keys must be present. toJson writes the same keys in the same
 * order. One String adapter, resolved once from the Moshi instance, serves every field.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppointmentSlotResponse_SlotJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppointmentSlotResponse.Slot>() {
    /**
     * Positions in this list are the indices matched by the when in fromJson. Inserting a name
     * before "date" would shift every later branch, so index 1 would store the new key into date1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "confidence_level",
        "date",
        "start_time",
        "end_time"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "confidenceLevel")

    override fun toString(): String = "GeneratedJsonAdapter(${"AppointmentSlotResponse.Slot"})"

    override fun fromJson(reader: JsonReader): AppointmentSlotResponse.Slot {
        var confidenceLevel0: String? = null
        var date1: String? = null
        var startTime2: String? = null
        var endTime3: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index, or -1 without consuming an unmatched name,
            // which is why the -1 branch calls skipName before skipValue.
            val _selectedOption = reader.selectName(options)
            when (_selectedOption) {
                // confidence_level
                0 -> {
                    // An explicit JSON null fails here at once. A repeated key just overwrites the
                    // earlier value, so the last occurrence wins.
                    confidenceLevel0 = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("confidenceLevel", "confidence_level", reader)
                }
                // date
                1 -> {
                    date1 = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("date", "date", reader)
                }
                // start_time
                2 -> {
                    startTime2 = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("startTime", "start_time", reader)
                }
                // end_time
                3 -> {
                    endTime3 = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("endTime", "end_time", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty with both the
        // Kotlin and JSON names. Arguments are evaluated top to bottom, so the first absent
        // property listed is the one reported.
        return AppointmentSlotResponse.Slot(
            confidenceLevel = confidenceLevel0 ?:
            throw Util.missingProperty("confidenceLevel", "confidence_level", reader),
            date = date1 ?: throw Util.missingProperty("date", "date", reader),
            startTime = startTime2 ?: throw Util.missingProperty("startTime", "start_time", reader),
            endTime = endTime3 ?: throw Util.missingProperty("endTime", "end_time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppointmentSlotResponse.Slot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confidence_level")
        stringAdapter.toJson(writer, value_.confidenceLevel)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }
}
