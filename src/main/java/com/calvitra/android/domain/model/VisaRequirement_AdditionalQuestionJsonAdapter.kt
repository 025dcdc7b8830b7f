/*
 * Reads and writes VisaRequirement.AdditionalQuestion as a JSON object with eleven keys,
 * delegating strings, the QuestionType, booleans and the list of Option values to adapters
 * obtained from Moshi. fromJson tracks the first ten keys in a bit mask. When all ten were present
 * it uses the direct constructor; otherwise it uses Kotlin's default-arguments constructor, which
 * fills the absent ones with their declared defaults. onlyB2b has no mask bit and must appear in
 * every input, and toJson writes all eleven keys in the same order as the options list.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.model.QuestionType
import java.lang.reflect.Constructor

class VisaRequirement_AdditionalQuestionJsonAdapter(moshi: Moshi) :
    JsonAdapter<VisaRequirement.AdditionalQuestion>() {
  /**
   * selectName returns the position in this list. Positions 0 to 9 map to mask bits 0x1 through
   * 0x200, while onlyB2b at position 10 has no bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "key",
      "description", "extraInfo", "label", "questionType", "required", "sourceUrl",
      "options", "familyEnabled", "onlyB2b")

  /**
   * Only answer is read through this nullable adapter, so an explicit JSON null is accepted for
   * it; every other key fails on null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val questionTypeAdapter: JsonAdapter<QuestionType> =
      moshi.adapter(QuestionType::class.java, emptySet(), "questionType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "required")

  /**
   * The element type is given through a parameterized List type so that Moshi resolves an adapter
   * for the Option elements.
   */
  private val listOfOptionAdapter: JsonAdapter<List<VisaRequirement.AdditionalQuestion.Option>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VisaRequirement.AdditionalQuestion.Option::class.java), emptySet(), "options")

  @Volatile
  private var constructorRef: Constructor<VisaRequirement.AdditionalQuestion>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("VisaRequirement.AdditionalQuestion").append(')') }

  override fun fromJson(reader: JsonReader): VisaRequirement.AdditionalQuestion {
    var maskBits = -1
    var answer: String? = null
    var key: String? = null
    var description: String? = null
    var extraInfo: String? = null
    var label: String? = null
    var questionType: QuestionType? = null
    // required and familyEnabled start as false, not null, because the reflective call passes them
    // to primitive boolean parameters, where a null would be rejected. onlyB2b starts as null and
    // is checked before any constructor call.
    var required: Boolean? = false
    var sourceUrl: String? = null
    var options_: List<VisaRequirement.AdditionalQuestion.Option>? = null
    var familyEnabled: Boolean? = false
    var onlyB2b: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // answer__ binding
          answer = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null reaches the
          // constructor instead of answer's default.
          maskBits = maskBits and 0x1.inv()
        }
        1 -> {
          // key__ binding
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          maskBits = maskBits and 0x2.inv()
        }
        2 -> {
          // description__ binding
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "description", "description", reader)
          maskBits = maskBits and 0x4.inv()
        }
        3 -> {
          // extraInfo__ binding
          extraInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extraInfo",
              "extraInfo", reader)
          maskBits = maskBits and 0x8.inv()
        }
        4 -> {
          // label__ binding
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
              "label", reader)
          maskBits = maskBits and 0x10.inv()
        }
        5 -> {
          // questionType__ binding
          questionType = questionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "questionType", "questionType", reader)
          maskBits = maskBits and 0x20.inv()
        }
        6 -> {
          // required__ binding
          required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
              "required", reader)
          maskBits = maskBits and 0x40.inv()
        }
        7 -> {
          // sourceUrl__ binding
          sourceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUrl",
              "sourceUrl", reader)
          maskBits = maskBits and 0x80.inv()
        }
        8 -> {
          // options___ binding
          options_ = listOfOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
              "options", reader)
          maskBits = maskBits and 0x100.inv()
        }
        9 -> {
          // familyEnabled__ binding
          familyEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "familyEnabled", "familyEnabled", reader)
          maskBits = maskBits and 0x200.inv()
        }
        // No mask bit is cleared here because onlyB2b has no default; its presence is enforced
        // after the loop.
        10 -> onlyB2b = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "onlyB2b", "onlyB2b", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared. For example, input lacking answer and
    // required leaves bits 0x1 and 0x40 set, giving 0xfffffc41, so the reflective path runs and
    // both of those properties take their defaults.
    if (maskBits == 0xfffffc00.toInt()) {
      // All parameters with defaults are absent, call the all-args constructor.
      return VisaRequirement.AdditionalQuestion(
          answer,
          key!!,
          description!!,
          extraInfo!!,
          label!!,
          questionType!!,
          required!!,
          sourceUrl!!,
          options_!!,
          familyEnabled!!,
          onlyB2b ?:
              throw Util.missingProperty("onlyB2b", "onlyB2b", reader)
      )
    }
    // The parameter types follow the constructor's order, then the Int mask and the marker type.
    // The result is cached in constructorRef for later calls.
    val localConstructor: Constructor<VisaRequirement.AdditionalQuestion> =
        this.constructorRef ?:
        VisaRequirement.AdditionalQuestion::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        QuestionType::class.java, Boolean::class.javaPrimitiveType, String::class.java,
        List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // onlyB2b is checked on this path as well, so a missing onlyB2b fails before the reflective
    // call regardless of which other keys appeared.
    val onlyB2b_value: Boolean = onlyB2b ?:
        throw Util.missingProperty("onlyB2b", "onlyB2b", reader)
    return localConstructor.newInstance(
        answer,// answer__
        key,// key__
        description,// description__
        extraInfo,// extraInfo__
        label,// label__
        questionType,// questionType__
        required,// required__
        sourceUrl,// sourceUrl__
        options_,// options___
        familyEnabled,// familyEnabled__
        onlyB2b_value,// onlyB2b
        maskBits,// mask0
        null// DefaultConstructorMarker
    )
  }

  override fun toJson(writer: JsonWriter, value_: VisaRequirement.AdditionalQuestion?) {
    // A null value is rejected here; wrap the adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    nullableStringAdapter.toJson(writer, value_.answer)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("extraInfo")
    stringAdapter.toJson(writer, value_.extraInfo)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("questionType")
    questionTypeAdapter.toJson(writer, value_.questionType)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("sourceUrl")
    stringAdapter.toJson(writer, value_.sourceUrl)
    writer.name("options")
    listOfOptionAdapter.toJson(writer, value_.options)
    writer.name("familyEnabled")
    booleanAdapter.toJson(writer, value_.familyEnabled)
    writer.name("onlyB2b")
    booleanAdapter.toJson(writer, value_.onlyB2b)
    writer.endObject()
  }
}
