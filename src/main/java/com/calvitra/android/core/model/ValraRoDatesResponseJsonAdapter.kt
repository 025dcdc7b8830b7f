/*
 * Reads and writes ValraRoDatesResponse, whose only JSON key is pickup_dates. It delegates the
 * list to an adapter for List<PickupDate> that Moshi resolves at construction. Other keys are
 * skipped, and a missing or null pickup_dates throws.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValraRoDatesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValraRoDatesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pickup_dates")

    /**
     * Assigned once in init because the parameterized list type must be built first.
     */
    private val pickupDatesAdapter: JsonAdapter<List<ValraRoDatesResponse.PickupDate>>

    init {
        val types =
            Types.newParameterizedType(
                List::class.java,
                ValraRoDatesResponse.PickupDate::class.java,
            )
        pickupDatesAdapter = moshi.adapter(types, emptySet(), "pickupDates")
    }

    /**
     * A repeated pickup_dates key overwrites the earlier list.
     */
    override fun fromJson(reader: JsonReader): ValraRoDatesResponse? {
        var pickupDates: List<ValraRoDatesResponse.PickupDate>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pickupDates = pickupDatesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pickupDates", "pickup_dates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when pickup_dates never appeared, since the local is still null.
        return ValraRoDatesResponse(
            pickupDates = pickupDates
                ?: throw Util.missingProperty("pickupDates", "pickup_dates", reader),
        )
    }

    /**
     * Writes only pickup_dates; a null value must be handled by wrapping with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ValraRoDatesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pickup_dates")
        pickupDatesAdapter.toJson(writer, value.pickupDates)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ValraRoDatesResponse").append(')')
    }
}
