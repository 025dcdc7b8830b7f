/*
 * Converts between a JSON object and DocumentOcrResponse.Result.Detail.FieldsExtracted using
 * Moshi's streaming reader and writer. When reading, each key is matched against a fixed name
 * table and its value is passed to one of three nested adapters, which are resolved from the Moshi
 * instance at construction. The results are held in local variables until the object closes, and
 * then all 23 must be present to build the result. Writing emits the same 23 keys, in table order,
 * through the same nested adapters. The JSON key mrzString maps to the property mrzResult in both
 * directions.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.JsonUtil

/**
 * The Moshi instance is used only to resolve the nested adapters once, and the adapter keeps no
 * other state between calls.
 */
class DocumentOcrResponse_Result_Detail_FieldsExtractedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentOcrResponse.Result.Detail.FieldsExtracted>() {
  /**
   * selectName returns the position of the matched key in this list, so the when branches in
   * fromJson must follow this order: firstName is 0, address is 21 and mrzString is 22. Adding or
   * moving a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "middleName",
      "lastName", "fullName", "dateOfBirth", "dateOfIssue", "dateOfExpiry", "countryCode", "type",
      "gender", "idNumber", "placeOfBirth", "placeOfIssue", "yearOfBirth", "age", "fatherName",
      "motherName", "husbandName", "spouseName", "nationality", "homeTown", "address", "mrzString")

  /**
   * One adapter is shared by the 21 keys from firstName through homeTown, because they all hold
   * FieldValue. The third argument is only a label for Moshi's error reporting.
   */
  private val fieldValueAdapter: JsonAdapter<DocumentOcrResponse.Result.Detail.FieldValue> =
      moshi.adapter(DocumentOcrResponse.Result.Detail.FieldValue::class.java, emptySet(), "firstName")

  private val addressValueAdapter: JsonAdapter<DocumentOcrResponse.Result.Detail.FieldsExtracted.AddressValue>
      = moshi.adapter(DocumentOcrResponse.Result.Detail.FieldsExtracted.AddressValue::class.java,
      emptySet(), "address")

  /**
   * This adapter serves only the mrzString key, whose value becomes the mrzResult property. The
   * label passed here is the property name, not the key.
   */
  private val mrzValueAdapter:
      JsonAdapter<DocumentOcrResponse.Result.Detail.FieldsExtracted.MrzValue> =
          moshi.adapter(DocumentOcrResponse.Result.Detail.FieldsExtracted.MrzValue::class.java,
      emptySet(), "mrzResult")

  /**
   * The capacity of 71 is exactly the length of the appended text: 21 characters for the prefix up
   * to the opening bracket, 49 for the type path, and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(DocumentOcrResponse.Result.Detail.FieldsExtracted)")
  }

  /**
   * Expects the reader to be at the start of an object and leaves it just past the closing brace.
   * It fails on a JSON null under any known key, on any missing key, or on anything a nested
   * adapter rejects. Keys that are not in options are ignored.
   */
  override fun fromJson(reader: JsonReader): DocumentOcrResponse.Result.Detail.FieldsExtracted {
    // Each slot starts as null, and null means "not seen yet", which the final constructor call
    // turns into a missing-property error. A repeated key overwrites the earlier value.
    var firstName: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var middleName: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var lastName: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var fullName: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var dateOfBirth: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var dateOfIssue: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var dateOfExpiry: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var countryCode: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var type: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var gender: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var idNumber: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var placeOfBirth: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var placeOfIssue: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var yearOfBirth: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var age: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var fatherName: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var motherName: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var husbandName: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var spouseName: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var nationality: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var homeTown: DocumentOcrResponse.Result.Detail.FieldValue? = null
    var address: DocumentOcrResponse.Result.Detail.FieldsExtracted.AddressValue? = null
    var mrzResult: DocumentOcrResponse.Result.Detail.FieldsExtracted.MrzValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the next name matched nothing in options. That name has not been
      // consumed, so the -1 branch has to skip it explicitly.
      when (reader.selectName(options)) {
        // A key that is present but holds a JSON null is rejected here with unexpectedNull, so the
        // error names the null instead of later reporting a missing key. The arguments are the
        // property name, the JSON name, and the reader, which supplies the path.
        0 -> {
          firstName = fieldValueAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
              "firstName", "firstName", reader)
        }
        1 -> {
          middleName = fieldValueAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
              "middleName", "middleName", reader)
        }
        2 -> {
          lastName = fieldValueAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lastName",
              "lastName", reader)
        }
        3 -> {
          fullName = fieldValueAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("fullName",
              "fullName", reader)
        }
        4 -> {
          dateOfBirth = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
        }
        5 -> {
          dateOfIssue = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("dateOfIssue", "dateOfIssue", reader)
        }
        6 -> {
          dateOfExpiry = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("dateOfExpiry", "dateOfExpiry", reader)
        }
        7 -> {
          countryCode = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("countryCode", "countryCode", reader)
        }
        8 -> {
          type = fieldValueAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type",
              reader)
        }
        9 -> {
          gender = fieldValueAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("gender",
              "gender", reader)
        }
        10 -> {
          idNumber = fieldValueAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("idNumber",
              "idNumber", reader)
        }
        11 -> {
          placeOfBirth = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("placeOfBirth", "placeOfBirth", reader)
        }
        12 -> {
          placeOfIssue = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("placeOfIssue", "placeOfIssue", reader)
        }
        13 -> {
          yearOfBirth = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("yearOfBirth", "yearOfBirth", reader)
        }
        14 -> {
          age = fieldValueAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("age", "age",
              reader)
        }
        15 -> {
          fatherName = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("fatherName", "fatherName", reader)
        }
        16 -> {
          motherName = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("motherName", "motherName", reader)
        }
        17 -> {
          husbandName = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("husbandName", "husbandName", reader)
        }
        18 -> {
          spouseName = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("spouseName", "spouseName", reader)
        }
        19 -> {
          nationality = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("nationality", "nationality", reader)
        }
        20 -> {
          homeTown = fieldValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("homeTown", "homeTown", reader)
        }
        // The fields inside address are checked by the address adapter, not here.
        21 -> {
          address = addressValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("address", "address", reader)
        }
        // The matched key is mrzString but the value is stored in mrzResult. For example, a null
        // under mrzString is reported as property mrzResult at JSON name mrzString.
        22 -> {
          mrzResult = mrzValueAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("mrzResult", "mrzString", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, which leaves
          // the reader at the next name or at the closing brace.
          reader.skipValue()
        }
      }
    }
    // This runs only after the loop has drained every name, and it consumes the closing brace so
    // the caller's reader is positioned after this object.
    reader.endObject()
    // Each ?: throw requires that the key appeared at least once. For example, an object that
    // lacks age fails here with missingProperty even if the other 22 keys were valid. The checks
    // run in argument order, so the first absent field in this list is the one reported.
    return DocumentOcrResponse.Result.Detail.FieldsExtracted(
        firstName = firstName ?: throw JsonUtil.missingProperty("firstName", "firstName", reader),
        middleName = middleName ?: throw JsonUtil.missingProperty("middleName", "middleName",
            reader),
        lastName = lastName ?: throw JsonUtil.missingProperty("lastName", "lastName", reader),
        fullName = fullName ?: throw JsonUtil.missingProperty("fullName", "fullName", reader),
        dateOfBirth = dateOfBirth ?: throw JsonUtil.missingProperty("dateOfBirth",
            "dateOfBirth", reader),
        dateOfIssue = dateOfIssue ?: throw JsonUtil.missingProperty("dateOfIssue",
            "dateOfIssue", reader),
        dateOfExpiry = dateOfExpiry ?: throw JsonUtil.missingProperty("dateOfExpiry",
            "dateOfExpiry", reader),
        countryCode = countryCode ?: throw JsonUtil.missingProperty("countryCode", "countryCode",
            reader),
        type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
        gender = gender ?: throw JsonUtil.missingProperty("gender", "gender", reader),
        idNumber = idNumber ?: throw JsonUtil.missingProperty("idNumber", "idNumber", reader),
        placeOfBirth = placeOfBirth ?: throw JsonUtil.missingProperty("placeOfBirth",
            "placeOfBirth", reader),
        placeOfIssue = placeOfIssue ?: throw JsonUtil.missingProperty("placeOfIssue",
            "placeOfIssue", reader),
        yearOfBirth = yearOfBirth ?: throw JsonUtil.missingProperty("yearOfBirth", "yearOfBirth",
            reader),
        age = age ?: throw JsonUtil.missingProperty("age", "age", reader),
        fatherName = fatherName ?: throw JsonUtil.missingProperty("fatherName", "fatherName",
            reader),
        motherName = motherName ?: throw JsonUtil.missingProperty("motherName", "motherName",
            reader),
        husbandName = husbandName ?: throw JsonUtil.missingProperty("husbandName", "husbandName",
            reader),
        spouseName = spouseName ?: throw JsonUtil.missingProperty("spouseName", "spouseName",
            reader),
        nationality = nationality ?: throw JsonUtil.missingProperty("nationality", "nationality",
            reader),
        homeTown = homeTown ?: throw JsonUtil.missingProperty("homeTown", "homeTown", reader),
        address = address ?: throw JsonUtil.missingProperty("address", "address", reader),
        mrzResult = mrzResult ?: throw JsonUtil.missingProperty("mrzResult", "mrzString", reader),
    )
  }

  /**
   * Writes all 23 keys unconditionally, in the same order as options. The value itself may not be
   * null.
   */
  override fun toJson(writer: JsonWriter,
      value: DocumentOcrResponse.Result.Detail.FieldsExtracted?) {
    // Null is refused rather than written as JSON null. Callers that need null output must wrap
    // this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    // Each name call must be followed by exactly one value, written here by the nested adapter,
    // before the next name call.
    fieldValueAdapter.toJson(writer, value.firstName)
    writer.name("middleName")
    fieldValueAdapter.toJson(writer, value.middleName)
    writer.name("lastName")
    fieldValueAdapter.toJson(writer, value.lastName)
    writer.name("fullName")
    fieldValueAdapter.toJson(writer, value.fullName)
    writer.name("dateOfBirth")
    fieldValueAdapter.toJson(writer, value.dateOfBirth)
    writer.name("dateOfIssue")
    fieldValueAdapter.toJson(writer, value.dateOfIssue)
    writer.name("dateOfExpiry")
    fieldValueAdapter.toJson(writer, value.dateOfExpiry)
    writer.name("countryCode")
    fieldValueAdapter.toJson(writer, value.countryCode)
    writer.name("type")
    fieldValueAdapter.toJson(writer, value.type)
    writer.name("gender")
    fieldValueAdapter.toJson(writer, value.gender)
    writer.name("idNumber")
    fieldValueAdapter.toJson(writer, value.idNumber)
    writer.name("placeOfBirth")
    fieldValueAdapter.toJson(writer, value.placeOfBirth)
    writer.name("placeOfIssue")
    fieldValueAdapter.toJson(writer, value.placeOfIssue)
    writer.name("yearOfBirth")
    fieldValueAdapter.toJson(writer, value.yearOfBirth)
    writer.name("age")
    fieldValueAdapter.toJson(writer, value.age)
    writer.name("fatherName")
    fieldValueAdapter.toJson(writer, value.fatherName)
    writer.name("motherName")
    fieldValueAdapter.toJson(writer, value.motherName)
    writer.name("husbandName")
    fieldValueAdapter.toJson(writer, value.husbandName)
    writer.name("spouseName")
    fieldValueAdapter.toJson(writer, value.spouseName)
    writer.name("nationality")
    fieldValueAdapter.toJson(writer, value.nationality)
    writer.name("homeTown")
    fieldValueAdapter.toJson(writer, value.homeTown)
    writer.name("address")
    addressValueAdapter.toJson(writer, value.address)
    // The value is written under the key mrzString, matching what fromJson reads, even though the
    // property is mrzResult.
    writer.name("mrzString")
    mrzValueAdapter.toJson(writer, value.mrzResult)
    writer.endObject()
  }
}
