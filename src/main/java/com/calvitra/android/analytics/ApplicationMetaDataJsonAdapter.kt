/*
 * Converts ApplicationMetaData to and from a JSON object with Moshi. fromJson matches each field
 * name to an index in options and reads the value with one of three shared adapters. It clears one
 * bit of a mask for each property it sees. When all ten were present, it calls the primary
 * constructor directly. Otherwise it looks up the Kotlin defaults constructor once by reflection,
 * caches it in constructorRef, and passes it the mask so absent properties take their defaults.
 * toJson writes the ten names in the same order.
 */
package com.calvitra.android.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplicationMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationMetaData>() {

    /**
     * The index of each name must match its branch in fromJson and its bit in the mask. selectName
     * returns that index, or -1 for a name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "destinationCode",
        "destinationName",
        "residenceCode",
        "applicationId",
        "sessionId",
        "travelersCount",
        "travelerId",
        "isAfcApplication",
        "isIxtaRelEnabled",
        "purpose"
    )

    /**
     * One String adapter with no qualifier annotations serves all seven String properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "destinationCode"
    )

    /**
     * Int::class.javaObjectType is java.lang.Integer, so the adapter can hold null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "travelersCount"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isAfcApplication"
    )

    /**
     * Volatile makes a constructor looked up on one thread visible to others. If two threads race,
     * both do the reflective lookup and one result wins, which costs only a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApplicationMetaData>? = null

    override fun fromJson(reader: JsonReader): ApplicationMetaData {

        reader.beginObject()

        var destinationCode: String? = null
        var destinationName: String? = null
        var residenceCode: String? = null
        var applicationId: String? = null
        var sessionId: String? = null
        var travelersCount: Int? = null
        var travelerId: String? = null
        var isAfcApplication: Boolean? = null
        var isIxtaRelEnabled: Boolean? = null
        var purpose: String? = null

        // Starts with all 32 bits set. Reading property i clears bit i, so only bits 0 to 9 can
        // ever change.
        var mask = -1

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                -1 -> {
                    // Unknown names are skipped together with their value so the reader stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    destinationCode = stringAdapter.fromJson(reader)
                    // 1.inv() clears bit 0, the same as (1 shl 0).inv() in the other branches.
                    mask = mask and (1.inv())
                }

                1 -> {
                    destinationName = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    residenceCode = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    applicationId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    travelersCount = intAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    travelerId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    isAfcApplication = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    isIxtaRelEnabled = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }

                9 -> {
                    purpose = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
            }
        }

        // Consumes the closing brace; the loop above stops once hasNext reports no more names.
        reader.endObject()

        // Bits still set in the mask mark properties missing from the JSON; those take their defaults.
        return if (mask == 0xFFFFFC00.toInt()) {

            ApplicationMetaData(
                destinationCode,
                destinationName,
                residenceCode,
                applicationId,
                sessionId,
                travelersCount,
                travelerId,
                isAfcApplication,
                isIxtaRelEnabled,
                purpose
            )

        } else {

            // The synthetic defaults constructor takes the ten properties, then an Int bitmask and
            // a DEFAULT_CONSTRUCTOR_MARKER parameter. Its signature must list them in exactly this
            // order, or getDeclaredConstructor fails.
            val ctor = constructorRef

            ?: ApplicationMetaData::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            // Each set bit in mask tells the constructor to use the default for that argument
            // instead of the value passed. The marker argument is passed as null.
            ctor.newInstance(
                destinationCode,
                destinationName,
                residenceCode,
                applicationId,
                sessionId,
                travelersCount,
                travelerId,
                isAfcApplication,
                isIxtaRelEnabled,
                purpose,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApplicationMetaData?) {

        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Names are written in the same order as options, so the output round-trips through
        // fromJson.
        writer.beginObject()

        writer.name("destinationCode")
        stringAdapter.toJson(writer, value.destinationCode)

        writer.name("destinationName")
        stringAdapter.toJson(writer, value.destinationName)

        writer.name("residenceCode")
        stringAdapter.toJson(writer, value.residenceCode)

        writer.name("applicationId")
        stringAdapter.toJson(writer, value.applicationId)

        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)

        writer.name("travelersCount")
        intAdapter.toJson(writer, value.travelersCount)

        writer.name("travelerId")
        stringAdapter.toJson(writer, value.travelerId)

        writer.name("isAfcApplication")
        booleanAdapter.toJson(writer, value.isAfcApplication)

        writer.name("isIxtaRelEnabled")
        booleanAdapter.toJson(writer, value.isIxtaRelEnabled)

        writer.name("purpose")
        stringAdapter.toJson(writer, value.purpose)

        writer.endObject()
    }

    /**
     * Capacity 41 is exactly the length of the fixed text appended.
     */
    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(ApplicationMetaData)") }
}
