/*
 * Parses a JSON ticket object into TicketResponse and writes it back, using one options table to
 * map the ten keys to indexes and a few Moshi adapters shared by fields of the same type. fromJson
 * fills one nullable local per property while it scans keys in any order, then builds the ticket
 * and throws for each required property still unset. toJson writes all ten keys in a fixed order.
 * Custom field elements go to the CustomField adapter obtained from Moshi.
 */
package com.calvitra.android.support.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class TicketResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketResponse>() {
  /**
   * This order sets the indexes matched in fromJson: "id" is 0, "requester_id" is 5 and
   * "updated_at" is 9. Reordering the names without renumbering the when branches would assign
   * values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "subject",
      "description", "status", "requester_id", "tags", "custom_fields", "created_at", "updated_at")

  /**
   * A primitive long adapter shared by id and requester_id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  /**
   * A non-null string adapter reused for url, subject, description, created_at and updated_at.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  /**
   * A separate nullable adapter, so that a JSON null status is accepted rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "status")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

  private val listOfCustomFieldAdapter: JsonAdapter<List<TicketResponse.CustomField>> =
      moshi.adapter<List<TicketResponse.CustomField>>(Types.newParameterizedType(List::class.java,
      TicketResponse.CustomField::class.java), emptySet(), "customFields")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TicketResponse").append(')')
    }

  /**
   * The locals start as null, so after the loop a null means the key never appeared; for status,
   * an absent key and an explicit null both end as null.
   */
  override fun fromJson(reader: JsonReader): TicketResponse {
    var id: Long? = null
    var url: String? = null
    var subject: String? = null
    var description: String? = null
    var status: String? = null
    var requesterId: Long? = null
    var tags: List<String>? = null
    var customFields: List<TicketResponse.CustomField>? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required branch throws as soon as the JSON value is null, passing both the Kotlin
        // name and the JSON key for the message; a repeated key overwrites the earlier value.
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        2 -> subject = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subject", "subject",
                reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                "description", reader)
        4 -> status = nullableStringAdapter.fromJson(reader)
        5 -> requesterId = longAdapter.fromJson(reader) ?: throw unexpectedNull("requesterId",
                "requester_id", reader)
        6 -> tags = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("tags", "tags",
                reader)
        7 -> customFields = listOfCustomFieldAdapter.fromJson(reader) ?:
            throw unexpectedNull("customFields", "custom_fields", reader)
        8 -> createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt",
            "created_at", reader)
        9 -> updatedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updatedAt",
            "updated_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value also discards any nested arrays or objects under unknown
          // keys.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with every key but "tags" passes the loop and then fails here with a
    // missing-property error, whereas "tags": null would already have failed inside the loop.
    return TicketResponse(
      id = id ?: throw missingProperty("id", "id", reader),
      url = url ?: throw missingProperty("url", "url", reader),
      subject = subject ?: throw missingProperty("subject", "subject", reader),
      description = description ?: throw missingProperty("description", "description", reader),
      status = status,
      requesterId = requesterId ?: throw missingProperty("requesterId", "requester_id", reader),
      tags = tags ?: throw missingProperty("tags", "tags", reader),
      customFields = customFields ?: throw missingProperty("customFields", "custom_fields",
          reader),
      createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
      updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updated_at", reader)
    )
  }

  /**
   * Keys go out in the options order. status is handed to the nullable adapter, so a null status
   * reaches the writer as null instead of throwing.
   */
  override fun toJson(writer: JsonWriter, value_: TicketResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("requester_id")
    longAdapter.toJson(writer, value_.requesterId)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("custom_fields")
    listOfCustomFieldAdapter.toJson(writer, value_.customFields)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
