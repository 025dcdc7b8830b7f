/*
 * Converts the OCR text read from a passport's back page to and from
 * PassportBackResponse.OcrResult. Seven string fields share one nullable String adapter.
 * back_page_address goes through its own adapter for PassportBackResponse.BackPageAddress and is
 * the one required key. fromJson gathers values into locals while walking the keys and constructs
 * the result after endObject, throwing if the address was absent or null. toJson writes the eight
 * keys in the order options lists them.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class PassportBackResponse_OcrResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PassportBackResponse.OcrResult>() {
    /**
     * Index order here drives the branches in fromJson; back_page_address, at index 7, is the only
     * key whose absence fails parsing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "back_page_passport_number",
        "old_passport_issue_date",
        "spouse_name",
        "fathers_name",
        "mothers_name",
        "file_number",
        "marital_status",
        "back_page_address"
    )

    /**
     * Shared by all seven string properties; only the first property's name is passed.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "backPagePassportNumber"
    )

    private val backPageAddressAdapter: JsonAdapter<PassportBackResponse.BackPageAddress> = moshi.adapter(
        PassportBackResponse.BackPageAddress::class.java,
        emptySet(),
        "backPageAddress"
    )

    override fun fromJson(reader: JsonReader): PassportBackResponse.OcrResult {
        reader.beginObject()

        var backPagePassportNumber: String? = null
        var oldPassportIssueDate: String? = null
        var spouseName: String? = null
        var fathersName: String? = null
        var mothersName: String? = null
        var fileNumber: String? = null
        var maritalStatus: String? = null

        // Kept apart from the strings because, unlike them, it must be non-null before the result
        // is built.
        var backPageAddress: PassportBackResponse.BackPageAddress? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> backPagePassportNumber = stringAdapter.fromJson(reader)
                1 -> oldPassportIssueDate = stringAdapter.fromJson(reader)
                2 -> spouseName = stringAdapter.fromJson(reader)
                3 -> fathersName = stringAdapter.fromJson(reader)
                4 -> mothersName = stringAdapter.fromJson(reader)
                5 -> fileNumber = stringAdapter.fromJson(reader)
                6 -> maritalStatus = stringAdapter.fromJson(reader)
                7 -> {
                    // A JSON null here throws at once through unexpectedNull. The error names both
                    // the property and the JSON key, and the reader is passed for its current
                    // path.
                    backPageAddress = backPageAddressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backPageAddress", "back_page_address", reader)
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If back_page_address never appeared, backPageAddress is still null and missingProperty
        // throws instead of building the result. The seven strings may all be null without
        // failing.
        return PassportBackResponse.OcrResult(
            backPagePassportNumber = backPagePassportNumber,
            oldPassportIssueDate = oldPassportIssueDate,
            spouseName = spouseName,
            fathersName = fathersName,
            mothersName = mothersName,
            fileNumber = fileNumber,
            maritalStatus = maritalStatus,
            backPageAddress = backPageAddress
                ?: throw Util.missingProperty("backPageAddress", "back_page_address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PassportBackResponse.OcrResult?) {
        // Writing a null value is refused; wrap this adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("back_page_passport_number")
        stringAdapter.toJson(writer, value.backPagePassportNumber)
        writer.name("old_passport_issue_date")
        stringAdapter.toJson(writer, value.oldPassportIssueDate)
        writer.name("spouse_name")
        stringAdapter.toJson(writer, value.spouseName)
        writer.name("fathers_name")
        stringAdapter.toJson(writer, value.fathersName)
        writer.name("mothers_name")
        stringAdapter.toJson(writer, value.mothersName)
        writer.name("file_number")
        stringAdapter.toJson(writer, value.fileNumber)
        writer.name("marital_status")
        stringAdapter.toJson(writer, value.maritalStatus)
        writer.name("back_page_address")
        // The whole nested address object is handed to backPageAddressAdapter, which writes it as
        // the value of back_page_address.
        backPageAddressAdapter.toJson(writer, value.backPageAddress)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(").append("PassportBackResponse.OcrResult").append(')')
        }
}
