/*
 * Converts the JSON object of per-field confidence scores for a passport's back page to and from
 * PassportBackResponse.Confidence, with one nullable Float per key. fromJson walks the object's
 * keys once and matches each against options by position. It reads each value through the single
 * shared floatAdapter into a local, and builds the object only after the loop. toJson writes the
 * same fifteen keys back in the order options lists them. An instance holds only the options table
 * and the float adapter, so it keeps no state between calls.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class PassportBackResponse_ConfidenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PassportBackResponse.Confidence>() {
    /**
     * The position in this list is the index selectName returns, so each branch number in fromJson
     * must match its key's position here. Inserting a key in the middle would shift every later
     * branch onto the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "back_page_passport_number",
        "old_passport_issue_date",
        "address_line_2",
        "spouse_name",
        "fathers_name",
        "mothers_name",
        "file_number",
        "address_line_3",
        "address_line_1",
        "marital_status",
        "full_address",
        "city",
        "zip_code",
        "state_code",
        "state_full_name"
    )

    /**
     * One adapter reads and writes all fifteen values. The name argument is only the first
     * property's name.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "backPagePassportNumber"
    )

    override fun fromJson(reader: JsonReader): PassportBackResponse.Confidence {
        reader.beginObject()

        // Every local starts null, so a key absent from the JSON leaves its property null in the
        // result rather than failing the read.
        var backPagePassportNumber: Float? = null
        var oldPassportIssueDate: Float? = null
        var addressLine2: Float? = null
        var spouseName: Float? = null
        var fathersName: Float? = null
        var mothersName: Float? = null
        var fileNumber: Float? = null
        var addressLine3: Float? = null
        var addressLine1: Float? = null
        var maritalStatus: Float? = null
        var fullAddress: Float? = null
        var city: Float? = null
        var zipCode: Float? = null
        var stateCode: Float? = null
        var stateFullName: Float? = null

        // A key that occurs twice is read twice, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> backPagePassportNumber = floatAdapter.fromJson(reader)
                1 -> oldPassportIssueDate = floatAdapter.fromJson(reader)
                2 -> addressLine2 = floatAdapter.fromJson(reader)
                3 -> spouseName = floatAdapter.fromJson(reader)
                4 -> fathersName = floatAdapter.fromJson(reader)
                5 -> mothersName = floatAdapter.fromJson(reader)
                6 -> fileNumber = floatAdapter.fromJson(reader)
                7 -> addressLine3 = floatAdapter.fromJson(reader)
                8 -> addressLine1 = floatAdapter.fromJson(reader)
                9 -> maritalStatus = floatAdapter.fromJson(reader)
                10 -> fullAddress = floatAdapter.fromJson(reader)
                11 -> city = floatAdapter.fromJson(reader)
                12 -> zipCode = floatAdapter.fromJson(reader)
                13 -> stateCode = floatAdapter.fromJson(reader)
                14 -> stateFullName = floatAdapter.fromJson(reader)
                -1 -> {
                    // No key in options matched. Both the name and its value, which may be a
                    // nested object or array, are consumed so the reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The constructor runs only after endObject, so no partial Confidence is produced when
        // reading throws midway.
        return PassportBackResponse.Confidence(
            backPagePassportNumber = backPagePassportNumber,
            oldPassportIssueDate = oldPassportIssueDate,
            addressLine2 = addressLine2,
            spouseName = spouseName,
            fathersName = fathersName,
            mothersName = mothersName,
            fileNumber = fileNumber,
            addressLine3 = addressLine3,
            addressLine1 = addressLine1,
            maritalStatus = maritalStatus,
            fullAddress = fullAddress,
            city = city,
            zipCode = zipCode,
            stateCode = stateCode,
            stateFullName = stateFullName
        )
    }

    override fun toJson(writer: JsonWriter, value: PassportBackResponse.Confidence?) {
        // A null value is refused here rather than written as JSON null; callers that need to
        // write null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each name followed by floatAdapter's
        // output for that property.
        writer.beginObject()
        writer.name("back_page_passport_number")
        floatAdapter.toJson(writer, value.backPagePassportNumber)
        writer.name("old_passport_issue_date")
        floatAdapter.toJson(writer, value.oldPassportIssueDate)
        writer.name("address_line_2")
        floatAdapter.toJson(writer, value.addressLine2)
        writer.name("spouse_name")
        floatAdapter.toJson(writer, value.spouseName)
        writer.name("fathers_name")
        floatAdapter.toJson(writer, value.fathersName)
        writer.name("mothers_name")
        floatAdapter.toJson(writer, value.mothersName)
        writer.name("file_number")
        floatAdapter.toJson(writer, value.fileNumber)
        writer.name("address_line_3")
        floatAdapter.toJson(writer, value.addressLine3)
        writer.name("address_line_1")
        floatAdapter.toJson(writer, value.addressLine1)
        writer.name("marital_status")
        floatAdapter.toJson(writer, value.maritalStatus)
        writer.name("full_address")
        floatAdapter.toJson(writer, value.fullAddress)
        writer.name("city")
        floatAdapter.toJson(writer, value.city)
        writer.name("zip_code")
        floatAdapter.toJson(writer, value.zipCode)
        writer.name("state_code")
        floatAdapter.toJson(writer, value.stateCode)
        writer.name("state_full_name")
        floatAdapter.toJson(writer, value.stateFullName)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("PassportBackResponse.Confidence").append(')')
        }
}
