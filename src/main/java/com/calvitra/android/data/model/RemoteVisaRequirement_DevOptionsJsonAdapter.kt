/*
 * Converts JSON objects to and from RemoteVisaRequirement.DevOptions with Moshi, using six fixed
 * keys. fromJson reads each known key into a local variable and clears that key's bit in mask0. If
 * every key was seen, it calls the primary constructor directly. Otherwise it passes the values
 * and mask0 to a defaults-aware constructor, found once by reflection and cached in
 * constructorRef, so absent keys get the class defaults. toJson always writes all six keys in the
 * same order.
 */
package com.calvitra.android.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.Util

class RemoteVisaRequirement_DevOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteVisaRequirement.DevOptions>() {
    /**
     * The index of each name is the branch number in fromJson's when, 0 for only_b2b through 5 for
     * b2c_enable_checkout_pwon; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("only_b2b", "android_min_version", "travel_partner_flow", "only_indigo", "use_afc_lorrira", "b2c_enable_checkout_pwon")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, emptySet(), "only_b2b",
        )

    /**
     * Reads android_min_version as whatever JSON value kind appears; only a JSON null is rejected
     * below.
     */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter(
            Any::class.java, emptySet(), "android_min_version",
        )

    /**
     * Volatile so a constructor looked up on one thread is seen on others; two threads racing may
     * both look it up, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteVisaRequirement.DevOptions>? = null

    override fun fromJson(reader: JsonReader): RemoteVisaRequirement.DevOptions? {
        // These starting values are placeholders: for an absent key the bit stays set and the
        // constructor uses the class default instead.
        var only_b2b: Boolean? = false
        var android_min_version: Any? = null
        var travel_partner_flow: Boolean? = false
        var only_indigo: Boolean? = false
        var use_afc_lorrira: Boolean? = false
        var b2c_enable_checkout_pwon: Boolean? = false
        // Starts with all bits set, and each parsed key clears its bit, bit 0 for only_b2b up to
        // bit 5. JSON holding only only_b2b and only_indigo leaves 0xFFFFFFF6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default;
                    // only an absent key gets the default.
                    only_b2b =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "only_b2b", "only_b2b", reader
                        )
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    android_min_version =
                        anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "android_min_version", "android_min_version", reader,
                        )
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    travel_partner_flow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "travel_partner_flow",
                        "travel_partner_flow",
                        reader,
                    )
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    only_indigo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "only_indigo", "only_indigo", reader,
                    )
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    use_afc_lorrira = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "use_afc_lorrira", "use_afc_lorrira", reader,
                    )
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    b2c_enable_checkout_pwon =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "b2c_enable_checkout_pwon", "b2c_enable_checkout_pwon", reader,
                        )
                    mask0 = mask0 and 0x00000020.inv()
                }

                else -> Unit
            }
        }
        reader.endObject()
        // Every property was present, so the primary constructor can be used
        if (mask0 == 0xffffffc0.toInt()) {
            return RemoteVisaRequirement.DevOptions(
                only_b2b!!,
                android_min_version!!,
                travel_partner_flow!!,
                only_indigo!!,
                use_afc_lorrira!!,
                b2c_enable_checkout_pwon!!,
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                constructor =
                    RemoteVisaRequirement.DevOptions::class.java.getDeclaredConstructor(
                        java.lang.Boolean.TYPE, Any::class.java, java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE, java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                constructorRef = constructor
            }
            // Absent keys still pass their placeholders (false or null); the set bits in mask0
            // tell the constructor to replace them, and null fills the marker slot.
            return constructor.newInstance(
                only_b2b, android_min_version, travel_partner_flow,
                only_indigo, use_afc_lorrira, b2c_enable_checkout_pwon, mask0, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement.DevOptions?) {
        // Null cannot be written directly; callers needing null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("only_b2b")
        booleanAdapter.toJson(writer, value_.only_b2b)
        writer.name("android_min_version")
        anyAdapter.toJson(writer, value_.android_min_version)
        writer.name("travel_partner_flow")
        booleanAdapter.toJson(writer, value_.travel_partner_flow)
        writer.name("only_indigo")
        booleanAdapter.toJson(writer, value_.only_indigo)
        writer.name("use_afc_lorrira")
        booleanAdapter.toJson(writer, value_.use_afc_lorrira)
        writer.name("b2c_enable_checkout_pwon")
        booleanAdapter.toJson(writer, value_.b2c_enable_checkout_pwon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteVisaRequirement.DevOptions)"
}
