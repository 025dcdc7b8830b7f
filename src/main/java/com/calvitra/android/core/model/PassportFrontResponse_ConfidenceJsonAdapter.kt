/*
 * Converts a JSON object of eleven numeric keys to and from PassportFrontResponse.Confidence,
 * where every property is a nullable Float. fromJson reads the object in one pass and matches each
 * key against options. It reads the value with the single shared Float adapter and builds the
 * result after endObject. toJson writes the same eleven keys in the same order. No key is
 * required.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PassportFrontResponse_ConfidenceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PassportFrontResponse.Confidence>() {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * are keyed by that position: passport_number is 0 and nationality is 10. Reordering these
     * names without changing the branches sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passport_number", "passport_expiry_date",
        "passport_place_of_issue", "passport_issue_date", "mrz", "last_name", "birth_place", "gender", "first_name",
        "birthday_date", "nationality")

    /**
     * This one boxed, nullable adapter reads and writes all eleven fields.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "passportNumber")

    /**
     * Each local stays null when its key never appears; a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): PassportFrontResponse.Confidence {
        var passportNumber: Float? = null
        var passportExpiryDate: Float? = null
        var passportPlaceOfIssue: Float? = null
        var passportIssueDate: Float? = null
        var mrz: Float? = null
        var lastName: Float? = null
        var birthPlace: Float? = null
        var gender: Float? = null
        var firstName: Float? = null
        var birthdayDate: Float? = null
        var nationality: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On -1 selectName has not consumed the name, so the branch below must skip the name
            // before the value.
            when (reader.selectName(options)) {
                0 -> passportNumber = floatAdapter.fromJson(reader)

                1 -> passportExpiryDate = floatAdapter.fromJson(reader)

                2 -> passportPlaceOfIssue = floatAdapter.fromJson(reader)

                3 -> passportIssueDate = floatAdapter.fromJson(reader)

                4 -> mrz = floatAdapter.fromJson(reader)

                5 -> lastName = floatAdapter.fromJson(reader)

                6 -> birthPlace = floatAdapter.fromJson(reader)

                7 -> gender = floatAdapter.fromJson(reader)

                8 -> firstName = floatAdapter.fromJson(reader)

                9 -> birthdayDate = floatAdapter.fromJson(reader)

                10 -> nationality = floatAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PassportFrontResponse.Confidence(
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
     * With the writer's default serializeNulls off, a null property's name is dropped, so an
     * all-null Confidence writes {}.
     */
    override fun toJson(writer: JsonWriter, value_: PassportFrontResponse.Confidence?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passport_number")
        floatAdapter.toJson(writer, value_.passportNumber)
        writer.name("passport_expiry_date")
        floatAdapter.toJson(writer, value_.passportExpiryDate)
        writer.name("passport_place_of_issue")
        floatAdapter.toJson(writer, value_.passportPlaceOfIssue)
        writer.name("passport_issue_date")
        floatAdapter.toJson(writer, value_.passportIssueDate)
        writer.name("mrz")
        floatAdapter.toJson(writer, value_.mrz)
        writer.name("last_name")
        floatAdapter.toJson(writer, value_.lastName)
        writer.name("birth_place")
        floatAdapter.toJson(writer, value_.birthPlace)
        writer.name("gender")
        floatAdapter.toJson(writer, value_.gender)
        writer.name("first_name")
        floatAdapter.toJson(writer, value_.firstName)
        writer.name("birthday_date")
        floatAdapter.toJson(writer, value_.birthdayDate)
        writer.name("nationality")
        floatAdapter.toJson(writer, value_.nationality)
        writer.endObject()
    }

    /**
     * The capacity 54 is the exact length: 21 characters for GeneratedJsonAdapter(, 32 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PassportFrontResponse.Confidence").append(')')
    }
}
