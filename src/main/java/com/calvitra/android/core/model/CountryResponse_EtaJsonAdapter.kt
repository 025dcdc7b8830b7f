/*
 * Reads and writes the Eta object nested in a country entry, mapping four JSON names to Eta's
 * fields. fromJson collects values into locals while scanning names and constructs Eta after the
 * object ends. It requires purpose, service_type and display_eta, while earliest_apply_on may be
 * null or absent. toJson writes the four names in a fixed order.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.CountryResponse.Eta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryResponse_EtaJsonAdapter(moshi: Moshi) : JsonAdapter<Eta>() {
    /**
     * Indices 0 to 3 here match the when branches in fromJson, so the order must stay aligned with
     * them.
     */
    private val options: Options =
            Options.of("earliest_apply_on", "purpose", "service_type", "display_eta")

    /**
     * Boxed Long, so a JSON null for earliest_apply_on yields null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
            Long::class.javaObjectType,
            emptySet(),
            "earliestApplyOn"
    )

    /**
     * Serves both purpose and service_type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "purpose"
    )

    /**
     * Built from the primitive long class, unlike longAdapter, and used only for display_eta.
     */
    private val longPrimitiveAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
            Long::class.java,
            emptySet(),
            "displayEta"
    )

    /**
     * A later duplicate name replaces the earlier value, and an unknown name is skipped together
     * with its value.
     */
    override fun fromJson(reader: JsonReader): Eta {
        var earliestApplyOn: Long? = null
        var purpose: String? = null
        var serviceType: String? = null
        var displayEta: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> earliestApplyOn = longAdapter.fromJson(reader)
                1 -> purpose = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purpose", "purpose", reader)
                2 -> serviceType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceType", "service_type", reader)
                3 -> displayEta = longPrimitiveAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayEta", "display_eta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of {"purpose":"x","service_type":"y"} passes the loop but throws
        // missingProperty for displayEta here.
        return Eta(
                earliestApplyOn = earliestApplyOn,
                purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
                serviceType = serviceType ?: throw Util.missingProperty("serviceType", "service_type", reader),
                displayEta = displayEta ?: throw Util.missingProperty("displayEta", "display_eta", reader),
        )
    }

    /**
     * Throws on a null Eta rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Eta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("earliest_apply_on")
        longAdapter.toJson(writer, value.earliestApplyOn)
        writer.name("purpose")
        stringAdapter.toJson(writer, value.purpose)
        writer.name("service_type")
        stringAdapter.toJson(writer, value.serviceType)
        writer.name("display_eta")
        longPrimitiveAdapter.toJson(writer, value.displayEta)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for "CountryResponse.Eta" and 1
     * for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CountryResponse.Eta").append(')')
    }
}
