/*
 * Reads and writes the lat/lng object held in AppointmentSlotResponse.Coordinates, on the same
 * plan as the outer adapter: a two-name table, a loop that skips unknown keys, and a check after
 * the loop that both values were seen.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AppointmentSlotResponse_CoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<AppointmentSlotResponse.Coordinates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * Both coordinates share this adapter; values stay text, so no number parsing or range check
     * happens here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "latitude")

    public override fun fromJson(reader: JsonReader): AppointmentSlotResponse.Coordinates {
        reader.beginObject()
        var latitude: String? = null
        var longitude: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value throws at once; an absent key is caught below by missingProperty,
                // so a missing lat or lng fails the whole read.
                0 -> latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "lat", reader)
                1 -> longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "lng", reader)
            }
        }
        reader.endObject()
        return AppointmentSlotResponse.Coordinates(
            latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "lng", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AppointmentSlotResponse.Coordinates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        stringAdapter.toJson(writer, value.latitude)
        writer.name("lng")
        stringAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    /**
     * 57 is 21 for the prefix, 35 for the nested class name with its dot, and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("AppointmentSlotResponse.Coordinates").append(')')
    }
}
