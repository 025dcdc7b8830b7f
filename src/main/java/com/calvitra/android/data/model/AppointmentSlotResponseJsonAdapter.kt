/*
 * Turns the JSON object behind AppointmentSlotResponse into that class and back, using Moshi's
 * streaming reader and writer. Reading matches each key against a fixed name table and hands the
 * value to a per-type adapter built once in the constructor. Results wait in local nullable
 * variables until the object closes. Only then are required properties checked and the instance
 * built, so key order in the input does not matter. Writing emits all nine keys in table order.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class AppointmentSlotResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppointmentSlotResponse>() {
    /**
     * Position in this table is the index selectName returns, so the when branches 0 to 8 must
     * follow the same order; reordering names without renumbering them would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "booker_supported", "city", "destination_country",
            "distance_meters", "duration_seconds", "plankton_supported", "available_appointments",
            "coordinates")

    /**
     * One adapter serves all four nullable string fields; the last argument is only the property
     * name Moshi puts in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "bookerSupported")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "destCountry")

    private val listOfSlotAdapter: JsonAdapter<List<AppointmentSlotResponse.Slot>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AppointmentSlotResponse.Slot::class.java), emptySet(), "availableAppointments")

    private val nullableCoordinatesAdapter: JsonAdapter<AppointmentSlotResponse.Coordinates?> = moshi.adapter(AppointmentSlotResponse.Coordinates::class.java,
            emptySet(), "coordinates")

    public override fun fromJson(reader: JsonReader): AppointmentSlotResponse {
        reader.beginObject()
        var address: String? = null
        // Required values start as null so that, after the loop, null means the key never
        // appeared.
        var bookerSupported: Boolean? = null
        var city: String? = null
        var destCountry: String? = null
        var distanceMeters: String? = null
        var durationSeconds: String? = null
        var planktonSupported: Boolean? = null
        var availableAppointments: List<AppointmentSlotResponse.Slot>? = null
        var coordinates: AppointmentSlotResponse.Coordinates? = null
        while (reader.hasNext()) {
            // Keys not in the table yield -1 and are skipped together with their value, so extra
            // fields are ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {

                              reader.skipName()

                              reader.skipValue()

                }

                0 -> address = nullableStringAdapter.fromJson(reader)

                // An explicit JSON null for a required key fails here, naming both the Kotlin and
                // JSON names, apart from the missing-key error raised after the loop.
                1 -> bookerSupported = booleanAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("bookerSupported", "booker_supported", reader)

                2 -> city = nullableStringAdapter.fromJson(reader)

                3 -> destCountry = stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("destCountry", "destination_country", reader)

                4 -> distanceMeters = nullableStringAdapter.fromJson(reader)

                5 -> durationSeconds = nullableStringAdapter.fromJson(reader)

                6 -> planktonSupported = booleanAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("planktonSupported", "plankton_supported", reader)

                7 -> availableAppointments = listOfSlotAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("availableAppointments", "available_appointments", reader)

                8 -> coordinates = nullableCoordinatesAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // For example, an object with destination_country, both booleans and
        // available_appointments but no address, city or coordinates builds with those three null;
        // dropping available_appointments instead throws missingProperty.
        return AppointmentSlotResponse(
            address = address,
            bookerSupported = bookerSupported ?: throw Util.missingProperty("bookerSupported", "booker_supported", reader),
            city = city,
            destCountry = destCountry ?: throw Util.missingProperty("destCountry", "destination_country", reader),
            distanceMeters = distanceMeters,
            durationSeconds = durationSeconds,
            planktonSupported = planktonSupported ?: throw Util.missingProperty("planktonSupported", "plankton_supported", reader),
            availableAppointments = availableAppointments ?: throw Util.missingProperty("availableAppointments", "available_appointments", reader),
            coordinates = coordinates
        )
    }

    public override fun toJson(writer: JsonWriter, value: AppointmentSlotResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, null ones included; whether a null pair actually appears follows
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("booker_supported")
        booleanAdapter.toJson(writer, value.bookerSupported)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("destination_country")
        stringAdapter.toJson(writer, value.destCountry)
        writer.name("distance_meters")
        nullableStringAdapter.toJson(writer, value.distanceMeters)
        writer.name("duration_seconds")
        nullableStringAdapter.toJson(writer, value.durationSeconds)
        writer.name("plankton_supported")
        booleanAdapter.toJson(writer, value.planktonSupported)
        writer.name("available_appointments")
        listOfSlotAdapter.toJson(writer, value.availableAppointments)
        writer.name("coordinates")
        nullableCoordinatesAdapter.toJson(writer, value.coordinates)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length of the result: 21 characters of prefix, 23 of class name and
     * one closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AppointmentSlotResponse").append(')')
    }
}
