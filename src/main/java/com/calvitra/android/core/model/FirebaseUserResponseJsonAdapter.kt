/*
 * Converts FirebaseUserResponse to and from a JSON object with a single optional user key. When
 * user appears, fromJson calls the constructor directly. When it is absent, fromJson calls the
 * defaults constructor by reflection, cached in constructorRef, so user takes its declared
 * default.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FirebaseUserResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FirebaseUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val userAdapter: JsonAdapter<FirebaseUserResponse.User> =
      moshi.adapter(FirebaseUserResponse.User::class.java, emptySet(), "user")

  @Volatile
  private var constructorRef: Constructor<FirebaseUserResponse>? = null

  public override fun fromJson(reader: JsonReader): FirebaseUserResponse {
    var user: FirebaseUserResponse.User? = null
    // Only bit 0 is used, for user, and reading the key clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit null for user still clears the bit and is stored as null.
          user = this.userAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With one defaulted parameter, 0xfffffffe means user was read; an empty object {} keeps mask0
    // at -1 and takes the reflective branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FirebaseUserResponse(
          user = user
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor for defaulted arguments
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FirebaseUserResponse> = this.constructorRef ?:
          FirebaseUserResponse::class.java.getDeclaredConstructor(
              FirebaseUserResponse.User::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that the defaults constructor requires.
      return localConstructor.newInstance(
          user, // param 0
          mask0, // mask
          null // marker
      )
    }
  }

  /**
   * Throws on a null response, so wrap the adapter with nullSafe() for nullable values.
   */
  public override fun toJson(writer: JsonWriter, value_: FirebaseUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    this.userAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(FirebaseUserResponse)") }
}
