/*
 * Reads and writes VisaEtaResponse JSON with Moshi, streaming over the object's fields one by one.
 * fromJson collects each known field into a local variable and builds the response after the
 * object closes, so if a field repeats, its last value wins. Every field except window_to_apply is
 * required. An explicit JSON null raises unexpectedNull while reading, and an absent field raises
 * missingProperty when the response is built. toJson writes all eight names in a fixed order.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import analytics.AnalyticsUtils

class VisaEtaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VisaEtaResponse>() {
    /**
     * The order of these names sets the indexes that selectName returns, and the when branches in
     * fromJson match on those indexes. Adding or reordering a name means moving the matching
     * branch too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "country",
            "purpose",
            "service_type",
            "visa_eta",
            "display_eta",
            "earliest_apply_on",
            "apply_delay",
            "window_to_apply",
        )

    /**
     * One String adapter serves the country, purpose and service_type fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    /**
     * This adapter is built for the primitive long type, while nullableLongAdapter uses the boxed
     * type so that window_to_apply can hold null.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "visa_eta")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "window_to_apply")

    override fun fromJson(reader: JsonReader): VisaEtaResponse {
        var countryCode: String? = null
        var purpose: String? = null
        var serviceType: String? = null
        // The locals start as null so that a field never seen can be told apart from one that was
        // read.
        var visaEta: Long? = null
        var displayEta: Long? = null
        var earliestApplyOn: Long? = null
        var applyDelay: Long? = null
        var windowToApply: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched name in options, or -1 for a name not
            // listed there.
            when (reader.selectName(options)) {
                0 ->
                    countryCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryCode", "country", reader)
                1 ->
                    purpose = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purpose", "purpose", reader)
                2 ->
                    serviceType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("service_type", "service_type", reader)
                3 ->
                    visaEta = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visa_eta", "visa_eta", reader)
                4 ->
                    displayEta = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("display_eta", "display_eta", reader)
                5 ->
                    earliestApplyOn = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("earliest_apply_on", "earliest_apply_on", reader)
                6 ->
                    applyDelay = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apply_delay", "apply_delay", reader)
                // A JSON null is kept here because this field is optional.
                7 -> windowToApply = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields in the payload
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required fields are checked, so any missingProperty error is
        // raised after the whole object has been consumed.
        reader.endObject()

        return VisaEtaResponse(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country", reader),
            purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
            service_type = serviceType ?: throw Util.missingProperty("service_type", "service_type", reader),
            visa_eta = visaEta ?: throw Util.missingProperty("visa_eta", "visa_eta", reader),
            display_eta = displayEta ?: throw Util.missingProperty("display_eta", "display_eta", reader),
            earliest_apply_on = earliestApplyOn ?: throw Util.missingProperty("earliest_apply_on", "earliest_apply_on", reader),
            apply_delay = applyDelay ?: throw Util.missingProperty("apply_delay", "apply_delay", reader),
            window_to_apply = windowToApply,
        )
    }

    override fun toJson(writer: JsonWriter, value: VisaEtaResponse?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, v.countryCode)
        writer.name("purpose")
        stringAdapter.toJson(writer, v.purpose)
        writer.name("service_type")
        stringAdapter.toJson(writer, v.service_type)
        writer.name("visa_eta")
        longAdapter.toJson(writer, v.visa_eta)
        writer.name("display_eta")
        longAdapter.toJson(writer, v.display_eta)
        writer.name("earliest_apply_on")
        longAdapter.toJson(writer, v.earliest_apply_on)
        writer.name("apply_delay")
        longAdapter.toJson(writer, v.apply_delay)
        writer.name("window_to_apply")
        nullableLongAdapter.toJson(writer, v.window_to_apply)
        writer.endObject()
    }

    /**
     * toString delegates to AnalyticsUtils.checkToString with a fixed adapter label.
     */
    override fun toString(): String = AnalyticsUtils.checkToString(
        37,
        "GeneratedJsonAdapter(VisaEtaResponse)",
        "toString(...)",
    )
}
