/*
 * Converts between a JSON object of six keys and a ProcessDetails. entry_type is a nullable
 * string, entry_length_stay and entry_validity are nullable Duration objects delegated to Moshi's
 * Duration adapter, and three non-null primitive booleans complete the set. fromJson reads the
 * keys in any order and skips unknown ones. It throws when a boolean key is present but null, and
 * it clears one bit of mask0 for each key seen. When all six keys were seen, it calls the
 * constructor directly. Otherwise it passes the mask to the cached reflective defaults constructor
 * so that each missing property gets its declared default. toJson writes all six keys back in
 * option order.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.RemoteVisaRequirement.ProcessDetails
import com.calvitra.android.data.model.RemoteVisaRequirement.ProcessDetails.Duration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirement_ProcessDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProcessDetails>() {
    /**
     * Position in this list gives both the when branch (0 to 5) and the mask bit cleared (0x1 to
     * 0x20) in fromJson. Reordering it means updating both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "entry_type",
            "entry_length_stay",
            "entry_validity",
            "is_multiple_entry",
            "is_stay_valid_upto",
            "is_validity_valid_upto",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "entry_type")

    /**
     * Shared by entry_length_stay and entry_validity, so both Durations go through the same nested
     * adapter, which may accept JSON null.
     */
    private val nullableDurationAdapter: JsonAdapter<Duration?> =
        moshi.adapter(Duration::class.java, emptySet(), "entry_length_stay")

    /**
     * One primitive adapter handles all three flags; it fails on a JSON null, which fromJson turns
     * into a descriptive exception.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "is_multiple_entry")

    @Volatile
    private var constructorRef: Constructor<ProcessDetails>? = null

    override fun toString(): String =
        buildString(58) { append("GeneratedJsonAdapter(RemoteVisaRequirement.ProcessDetails)") }

    override fun fromJson(reader: JsonReader): ProcessDetails {
        // Six bits are in use: entry_type bit 0, the two Durations bits 1 and 2, and the booleans
        // bits 3 to 5.
        var mask0 = -1
        var entry_type: String? = null
        var entry_length_stay: Duration? = null
        var entry_validity: Duration? = null
        // The booleans start as false placeholders, because reflection cannot pass null to
        // primitive boolean parameters when a key is absent. The nullable fields can start as
        // null.
        var is_multiple_entry: Boolean? = false
        var is_stay_valid_upto: Boolean? = false
        var is_validity_valid_upto: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here is kept as null and still clears the bit, so it overrides
                    // any default.
                    entry_type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    entry_length_stay = nullableDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    entry_validity = nullableDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    is_multiple_entry = booleanAdapter.fromJson(reader)
                    // Present but null is an error for the flags, unlike the three nullable fields
                    // above.
                    if (is_multiple_entry == null) {
                        throw Util.unexpectedNull(
                            "is_multiple_entry",
                            "is_multiple_entry",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    is_stay_valid_upto = booleanAdapter.fromJson(reader)
                    if (is_stay_valid_upto == null) {
                        throw Util.unexpectedNull(
                            "is_stay_valid_upto",
                            "is_stay_valid_upto",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    is_validity_valid_upto = booleanAdapter.fromJson(reader)
                    if (is_validity_valid_upto == null) {
                        throw Util.unexpectedNull(
                            "is_validity_valid_upto",
                            "is_validity_valid_upto",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // -0x00000040 is -1 with bits 0 to 5 cleared. For example, JSON with only entry_type and
        // is_multiple_entry gives mask0 = -1 and ~0x1 and ~0x8 = -10, so the reflective path fills
        // the other four.
        if (mask0 == -0x00000040) {
            // The !! operators cannot fail here, since each boolean bit is cleared only after a
            // non-null check.
            @Suppress("UNCHECKED_CAST")
            return ProcessDetails(
                entry_type = entry_type,
                entry_length_stay = entry_length_stay,
                entry_validity = entry_validity,
                is_multiple_entry = is_multiple_entry!!,
                is_stay_valid_upto = is_stay_valid_upto!!,
                is_validity_valid_upto = is_validity_valid_upto!!,
            )
        } else {
            // Some properties were absent: the synthetic defaults constructor fills them in.
            var localConstructor = constructorRef
            if (localConstructor === null) {
                // The parameter types must mirror the constructor exactly: String, two Durations,
                // three primitive booleans, then the int mask and the marker.
                localConstructor = ProcessDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    Duration::class.java,
                    Duration::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { constructorRef = this }
            }
            // Arguments follow the lookup order. Placeholder values at positions whose bits are
            // set are ignored in favour of defaults, and the trailing null fills the marker.
            return localConstructor.newInstance(
                entry_type,
                entry_length_stay,
                entry_validity,
                is_multiple_entry,
                is_stay_valid_upto,
                is_validity_valid_upto,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProcessDetails?,
    ) {
        if (value_ == null) {
            // Refuses a null object; callers wanting null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields are always named too. Whether their nulls reach the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("entry_type")
        nullableStringAdapter.toJson(writer, value_.entry_type)
        writer.name("entry_length_stay")
        nullableDurationAdapter.toJson(writer, value_.entry_length_stay)
        writer.name("entry_validity")
        nullableDurationAdapter.toJson(writer, value_.entry_validity)
        writer.name("is_multiple_entry")
        booleanAdapter.toJson(writer, value_.is_multiple_entry)
        writer.name("is_stay_valid_upto")
        booleanAdapter.toJson(writer, value_.is_stay_valid_upto)
        writer.name("is_validity_valid_upto")
        booleanAdapter.toJson(writer, value_.is_validity_valid_upto)
        writer.endObject()
    }
}
