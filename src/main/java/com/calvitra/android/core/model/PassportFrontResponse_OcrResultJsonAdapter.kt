/*
 * Converts a JSON object of eleven text keys to and from PassportFrontResponse.OcrResult, where
 * each property is a nullable String. The key names match those of the Confidence adapter.
 * fromJson looks up each key's position in options, reads its value with the shared String adapter
 * and builds the result once the object is closed. toJson writes the keys back in the same fixed
 * order. A missing or null key simply yields a null property.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PassportFrontResponse_OcrResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PassportFrontResponse.OcrResult>() {
    /**
     * The position of each name is the number matched in fromJson's when. Adding a key means
     * appending it here, adding a branch with the new index and adding a write in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passport_number", "passport_expiry_date",
        "passport_place_of_issue", "passport_issue_date", "mrz", "last_name", "birth_place", "gender", "first_name",
        "birthday_date", "nationality")

    /**
     * A single String adapter, typed String?, is shared by all eleven properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "passportNumber")

    /**
     * All locals default to null, so a partial or empty object such as {} still yields an
     * OcrResult with every field null.
     */
    override fun fromJson(reader: JsonReader): PassportFrontResponse.OcrResult {
        var passportNumber: String? = null
        var passportExpiryDate: String? = null
        var passportPlaceOfIssue: String? = null
        var passportIssueDate: String? = null
        var mrz: String? = null
        var lastName: String? = null
        var birthPlace: String? = null
        var gender: String? = null
        var firstName: String? = null
        var birthdayDate: String? = null
        var nationality: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys come back as -1 and are skipped name first, then value. Their nested
            // content is skipped with them, so extra server fields do not break parsing.
            when (reader.selectName(options)) {
                0 -> passportNumber = stringAdapter.fromJson(reader)

                1 -> passportExpiryDate = stringAdapter.fromJson(reader)

                2 -> passportPlaceOfIssue = stringAdapter.fromJson(reader)

                3 -> passportIssueDate = stringAdapter.fromJson(reader)

                4 -> mrz = stringAdapter.fromJson(reader)

                5 -> lastName = stringAdapter.fromJson(reader)

                6 -> birthPlace = stringAdapter.fromJson(reader)

                7 -> gender = stringAdapter.fromJson(reader)

                8 -> firstName = stringAdapter.fromJson(reader)

                9 -> birthdayDate = stringAdapter.fromJson(reader)

                10 -> nationality = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PassportFrontResponse.OcrResult(
            passportNumber = passportNumber,
            passportExpiryDate = passportExpiryDate,
            passportPlaceOfIssue = passportPlaceOfIssue,
            passportIssueDate = passportIssueDate,
            mrz = mrz,
            lastName = lastName,
            birthPlace = birthPlace,
            gender = gender,
            firstName = firstName,
            birthdayDate = birthdayDate,
            nationality = nationality,
        )
    }

    /**
     * Only a non-null value is accepted here; callers needing null output wrap the adapter with
     * nullSafe(). Under a writer with serializeNulls off, each null string's key is left out.
     */
    override fun toJson(writer: JsonWriter, value_: PassportFrontResponse.OcrResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passport_number")
        stringAdapter.toJson(writer, value_.passportNumber)
        writer.name("passport_expiry_date")
        stringAdapter.toJson(writer, value_.passportExpiryDate)
        writer.name("passport_place_of_issue")
        stringAdapter.toJson(writer, value_.passportPlaceOfIssue)
        writer.name("passport_issue_date")
        stringAdapter.toJson(writer, value_.passportIssueDate)
        writer.name("mrz")
        stringAdapter.toJson(writer, value_.mrz)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("birth_place")
        stringAdapter.toJson(writer, value_.birthPlace)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("birthday_date")
        stringAdapter.toJson(writer, value_.birthdayDate)
        writer.name("nationality")
        stringAdapter.toJson(writer, value_.nationality)
        writer.endObject()
    }

    /**
     * The capacity 53 equals 21 for GeneratedJsonAdapter(, 31 for PassportFrontResponse.OcrResult
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("PassportFrontResponse.OcrResult").append(')')
    }
}
