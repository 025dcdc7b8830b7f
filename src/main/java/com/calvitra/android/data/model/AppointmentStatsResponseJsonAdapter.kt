/*
 * Converts AppointmentStatsResponse to and from a JSON object of eight snake_case keys. fromJson
 * walks the object once and matches each key against the prebuilt options. It stores each decoded
 * value in a nullable local per property and skips unknown keys. After endObject it builds the
 * response, so all eight keys must appear with non-null values. toJson writes the eight keys back
 * through four type adapters, which are resolved once at construction and shared by fields of the
 * same type.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppointmentStatsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppointmentStatsResponse>() {
    /**
     * The order here fixes the indices 0 to 7 used by the when in fromJson. Reordering or
     * inserting a name without renumbering the branches would decode values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "approved_applications_count",
        "booker_supported",
        "denied_applications_count",
        "denied_applications_rate_percent",
        "plankton_supported",
        "residence_country",
        "quameria_country",
        "total_applications_count"
    )
    /**
     * Shared by the three count fields. Moshi's Int adapter reads an exact int, so 12.5 or a
     * number above Int.MAX_VALUE fails instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "approvedApplications")
    /**
     * Shared by booker_supported and plankton_supported. Only JSON true or false tokens are
     * accepted, so a quoted "true" fails.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "bookerSupported")
    /**
     * The rate is read as a double and narrowed to Float, so 33.333333333 is stored as about
     * 33.333332.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "deniedApplicationsPercent")
    /**
     * Shared by residence_country and quameria_country.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "residenceCountry")

    override fun toString(): String = "GeneratedJsonAdapter(${"AppointmentStatsResponse"})"

    override fun fromJson(reader: JsonReader): AppointmentStatsResponse {
        var approvedApplications0: Int? = null
        var bookerSupported1: Boolean? = null
        var deniedApplicationsCount2: Int? = null
        var deniedApplicationsPercent3: Float? = null
        var planktonSupported4: Boolean? = null
        var residenceCountry5: String? = null
        var quameriaCountry6: String? = null
        var totalApplications7: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name yields -1 and stays unconsumed, so the -1 branch must skip both
            // the name and its value to keep the reader aligned.
            val _selectedOption = reader.selectName(options)
            when (_selectedOption) {
                // approved_applications_count
                0 -> {
                    // A present key with JSON null fails immediately here, unlike an absent key,
                    // which fails only after the loop. A duplicate key overwrites the earlier
                    // value, so the last one wins.
                    approvedApplications0 = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("approvedApplications",
                        "approved_applications_count", reader)
                }
                // booker_supported
                1 -> {
                    bookerSupported1 = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("bookerSupported", "booker_supported", reader)
                }
                // denied_applications_count
                2 -> {
                    deniedApplicationsCount2 = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("deniedApplicationsCount",
                        "denied_applications_count", reader)
                }
                // denied_applications_rate_percent
                3 -> {
                    deniedApplicationsPercent3 = floatAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("deniedApplicationsPercent",
                        "denied_applications_rate_percent", reader)
                }
                // plankton_supported
                4 -> {
                    planktonSupported4 = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("planktonSupported", "plankton_supported", reader)
                }
                // residence_country
                5 -> {
                    residenceCountry5 = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("residenceCountry", "residence_country", reader)
                }
                // quameria_country
                6 -> {
                    quameriaCountry6 = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("quameriaCountry", "quameria_country", reader)
                }
                // total_applications_count
                7 -> {
                    totalApplications7 = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("totalApplications", "total_applications_count",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws missingProperty for a key never seen. Arguments are evaluated in
        // order, so an object lacking both booker_supported and total_applications_count reports
        // bookerSupported.
        return AppointmentStatsResponse(
            approvedApplications = approvedApplications0 ?:
                throw Util.missingProperty("approvedApplications", "approved_applications_count",
                    reader),
            bookerSupported = bookerSupported1 ?:
                throw Util.missingProperty("bookerSupported", "booker_supported", reader),
            deniedApplicationsCount = deniedApplicationsCount2 ?:
                throw Util.missingProperty("deniedApplicationsCount",
                    "denied_applications_count", reader),
            deniedApplicationsPercent = deniedApplicationsPercent3 ?:
                throw Util.missingProperty("deniedApplicationsPercent",
                    "denied_applications_rate_percent", reader),
            planktonSupported = planktonSupported4 ?:
                throw Util.missingProperty("planktonSupported", "plankton_supported", reader),
            residenceCountry = residenceCountry5 ?:
                throw Util.missingProperty("residenceCountry", "residence_country", reader),
            quameriaCountry = quameriaCountry6 ?:
                throw Util.missingProperty("quameriaCountry", "quameria_country", reader),
            totalApplications = totalApplications7 ?:
                throw Util.missingProperty("totalApplications", "total_applications_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppointmentStatsResponse?) {
        // Null input is rejected here. Producing JSON null requires wrapping this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are always written in this fixed order, whatever order they arrived in,
        // because every property is non-null.
        writer.beginObject()
        writer.name("approved_applications_count")
        intAdapter.toJson(writer, value_.approvedApplications)
        writer.name("booker_supported")
        booleanAdapter.toJson(writer, value_.bookerSupported)
        writer.name("denied_applications_count")
        intAdapter.toJson(writer, value_.deniedApplicationsCount)
        writer.name("denied_applications_rate_percent")
        floatAdapter.toJson(writer, value_.deniedApplicationsPercent)
        writer.name("plankton_supported")
        booleanAdapter.toJson(writer, value_.planktonSupported)
        writer.name("residence_country")
        stringAdapter.toJson(writer, value_.residenceCountry)
        writer.name("quameria_country")
        stringAdapter.toJson(writer, value_.quameriaCountry)
        writer.name("total_applications_count")
        intAdapter.toJson(writer, value_.totalApplications)
        writer.endObject()
    }
}
