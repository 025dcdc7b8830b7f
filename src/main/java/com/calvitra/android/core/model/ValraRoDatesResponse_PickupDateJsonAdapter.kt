/*
 * Reads and writes ValraRoDatesResponse.PickupDate, where isRecommended has a default and date
 * does not. fromJson tracks in an int bitmask whether isRecommended was read. If it was, it calls
 * the primary constructor directly. Otherwise it reflects once to the Kotlin synthetic
 * constructor, which takes the mask and a marker and applies the default itself.
 */
package com.calvitra.android.core.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValraRoDatesResponse_PickupDateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValraRoDatesResponse.PickupDate>() {
    /**
     * Caches the reflected synthetic constructor; volatile so a lookup done on one thread is
     * visible to others, and concurrent first calls may each look it up before one is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ValraRoDatesResponse.PickupDate>? = null

    /**
     * The JSON key is spelled "recomended", and toJson writes the same spelling, so a written
     * value parses back.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "recomended")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isRecommended")

    override fun fromJson(reader: JsonReader): ValraRoDatesResponse.PickupDate? {
        var date: String? = null
        var isRecommended: Boolean = false
        // -1 sets every bit, marking each defaultable parameter as not supplied until its key is
        // read; bit 1 belongs to isRecommended.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> {
                    isRecommended = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRecommended", "recomended", reader)
                    // Clear the bit of isRecommended: it was read, so its default is not used.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 1 cleared, so this branch runs only when isRecommended was read. For
        // {"date":"x"} the mask stays -1 and the synthetic constructor is used instead.
        if (mask == -3) {
            return ValraRoDatesResponse.PickupDate(
                date = date ?: throw Util.missingProperty("date", "date", reader),
                isRecommended = isRecommended
            )
        } else {
            // A defaulted property was absent, so the synthetic constructor applies its default.
            val localConstructor: Constructor<ValraRoDatesResponse.PickupDate> = this.constructorRef
                ?: ValraRoDatesResponse.PickupDate::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, so the
            // false passed for an unread isRecommended is ignored; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                date ?: throw Util.missingProperty("date", "date", reader),
                isRecommended,
                mask,
                null
            )
        }
    }

    /**
     * Both keys are always written, including a default isRecommended.
     */
    override fun toJson(writer: JsonWriter, value: ValraRoDatesResponse.PickupDate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("recomended")
        booleanAdapter.toJson(writer, value.isRecommended)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ValraRoDatesResponse.PickupDate").append(')')
    }
}
