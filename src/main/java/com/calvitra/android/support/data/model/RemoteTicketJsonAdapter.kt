/*
 * Reads and writes RemoteTicket JSON with Moshi: one child adapter per field is fetched from Moshi
 * at construction, fromJson matches keys against a fixed option list and records the fields it saw
 * in a bit mask, and toJson writes all five keys in order. When every field was present it calls
 * the primary constructor; otherwise it calls, by reflection, the constructor Kotlin adds for
 * default arguments so absent fields get their declared defaults.
 */
package com.calvitra.android.support.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteTicketJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteTicket>() {
  /**
   * selectName returns indexes 0 to 4 in this order, so the when branches and the mask bits in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "requester",
      "subject",
      "comment",
      "tags",
      "custom_fields"
  )

  private val nullableRequesterAdapter: JsonAdapter<RemoteTicket.Requester?> =
      moshi.adapter<RemoteTicket.Requester?>(RemoteTicket.Requester::class.java,
      emptySet(), "requester")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "subject")

  private val nullableCommentAdapter: JsonAdapter<RemoteTicket.Comment?> =
      moshi.adapter<RemoteTicket.Comment?>(RemoteTicket.Comment::class.java,
      emptySet(), "comment")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "tags")

  private val nullableListOfCustomFieldAdapter: JsonAdapter<List<RemoteTicket.CustomField>?> =
      moshi.adapter<List<RemoteTicket.CustomField>?>(Types.newParameterizedType(List::class.java,
      RemoteTicket.CustomField::class.java), emptySet(), "customFields")

  @Volatile
  private var constructorRef: Constructor<RemoteTicket>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RemoteTicket").append(')') }

  override fun fromJson(reader: JsonReader): RemoteTicket {
    var requester: RemoteTicket.Requester? = null
    var subject: String? = null
    var comment: RemoteTicket.Comment? = null
    var tags: List<String>? = null
    var customFields: List<RemoteTicket.CustomField>? = null
    // Starts with all 32 bits set, and each key seen clears its bit (1, 2, 4, 8, 16). Example:
    // JSON with only subject and tags clears 2 and 8, leaving 0xFFFFFFF5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          requester = nullableRequesterAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          comment = nullableCommentAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          tags = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          customFields = nullableListOfCustomFieldAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so extra server fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five low bits were cleared, that is, every key appeared, even with a
    // JSON null, so no default is needed.
    return if (mask0 == 0xffffffe0.toInt()) {
      RemoteTicket(
          requester = requester,
          subject = subject,
          comment = comment,
          tags = tags,
          customFields = customFields,
      )
    } else {
      // That constructor takes the five fields, the mask and a marker argument; each set bit in
      // the mask makes it use the declared default for that parameter instead of the passed value.
      val localConstructor = this.constructorRef ?:
          RemoteTicket::class.java.getDeclaredConstructor(RemoteTicket.Requester::class.java,
          String::class.java, RemoteTicket.Comment::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          requester,
          subject,
          comment,
          tags,
          customFields,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RemoteTicket?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether the null is emitted or the name
    // is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("requester")
    nullableRequesterAdapter.toJson(writer, value_.requester)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("comment")
    nullableCommentAdapter.toJson(writer, value_.comment)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.name("custom_fields")
    nullableListOfCustomFieldAdapter.toJson(writer, value_.customFields)
    writer.endObject()
  }
}
