/*
 * Converts between a JSON object with the keys "amount" and "units" and a Duration value. fromJson
 * walks the object once and records each key it sees by clearing one bit of mask0. It then calls
 * the primary constructor when both keys were seen. Otherwise it calls Kotlin's defaults
 * constructor by reflection, so absent keys take their declared defaults. That constructor is
 * looked up on first need and kept in constructorRef for later calls, and toJson writes both
 * properties in a fixed order.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.RemoteVisaRequirement.ProcessDetails.Duration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class RemoteVisaRequirement_ProcessDetails_DurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Duration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "units")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "units")

    /**
     * This field is read and written without a lock; two threads racing on the first lookup each
     * fetch an equivalent Constructor, so the later write changes nothing that matters.
     */
    @Volatile
    private var constructorRef: Constructor<Duration>? = null

    override fun toString(): String =
        buildString(67) { append("GeneratedJsonAdapter(RemoteVisaRequirement.ProcessDetails.Duration)") }

    override fun fromJson(reader: JsonReader): Duration {
        // A set bit i means parameter i was not read and should take its default, and reading the
        // key at index i clears bit i. So {"amount":3} leaves 0xfffffffe, which fails the check
        // below and routes to the defaults constructor with units defaulted.
        var mask0 = -1

        var amount: Int? = 0
        var units: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = intAdapter.fromJson(reader) ?: throw unexpectedNull("amount",
                        "amount", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null is accepted here and still clears bit 1, so an explicit null
                    // replaces the default of units rather than falling back to it.
                    units = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted parameter was present, so the primary constructor can be used directly
        if (mask0 == 0xfffffffc.toInt()) {
            return Duration(
                    amount = amount as Int,
                    units = units
                )
        }
        val localConstructorRef: Constructor<Duration> = this.constructorRef
            ?: Duration::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructorRef.newInstance(amount, units, mask0, /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value_: Duration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("units")
        nullableStringAdapter.toJson(writer, value_.units)
        writer.endObject()
    }
}
