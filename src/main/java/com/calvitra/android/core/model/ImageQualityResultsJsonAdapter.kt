/*
 * Converts ImageQualityResults to and from JSON objects. fromJson walks the object once and stores
 * values in locals, clearing one mask bit per boolean key it reads. It then builds the result
 * through the plain constructor, or through a reflected defaults constructor cached in
 * constructorRef when a boolean key was absent. toJson writes all five keys in a fixed order, and
 * both directions pass values through adapters obtained from Moshi.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ImageQualityResultsJsonAdapter(moshi: Moshi) : JsonAdapter<ImageQualityResults>() {
    /**
     * The key order here fixes the indexes that selectName returns, so the when branches in
     * fromJson must follow it.
     */
    private val options = JsonReader.Options.of("is_image_blur", "fingers", "glare", "store_photo_status", "orientation")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isBlur")
    private val orientationAdapter = moshi.adapter<ImageQualityResults.Orientation>(
        ImageQualityResults.Orientation::class.java,
        emptySet(),
        "orientation",
    )

    /**
     * It is looked up on first use. Concurrent calls may each do the lookup and store the result,
     * and the last store wins.
     */
    @Volatile
    private var constructorRef: Constructor<ImageQualityResults>? = null

    override fun fromJson(reader: JsonReader): ImageQualityResults {
        // Each cleared bit marks a defaulted parameter that was read from the JSON
        var bitsSet = -1
        var isBlur = false
        var fingers = false
        var glare = false
        var storePhotoStatus = false
        var orientation: ImageQualityResults.Orientation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected rather than mapped to the false default.
                    isBlur = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isBlur", "is_image_blur", reader)
                    bitsSet = bitsSet and 0x01.inv()
                }

                1 -> {
                    fingers = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fingers", "fingers", reader)
                    bitsSet = bitsSet and 0x02.inv()
                }

                2 -> {
                    glare = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("glare", "glare", reader)
                    bitsSet = bitsSet and 0x04.inv()
                }

                3 -> {
                    storePhotoStatus = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("storePhotoStatus", "store_photo_status", reader)
                    bitsSet = bitsSet and 0x08.inv()
                }

                4 -> {
                    // No bit is cleared here because orientation has no default, so a missing key
                    // leaves it null.
                    orientation = orientationAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only the low four bits track defaults, so 0xfffffff0 means every boolean key was present
        // and the plain constructor suffices.
        if (bitsSet == 0xfffffff0.toInt()) {
            return ImageQualityResults(
                isBlur = isBlur,
                fingers = fingers,
                glare = glare,
                storePhotoStatus = storePhotoStatus,
                orientation = orientation,
            )
        }
        // Otherwise the synthetic constructor takes the mask and uses defaults for the set bits.
        // For example, JSON with only glare gives -1 and not 4, which is 0xfffffffb, so isBlur,
        // fingers and storePhotoStatus fall back to false.
        val localConstructor: Constructor<ImageQualityResults> = this.constructorRef
            ?: ImageQualityResults::class.java.getDeclaredConstructor(
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                ImageQualityResults.Orientation::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            isBlur,
            fingers,
            glare,
            storePhotoStatus,
            orientation,
            bitsSet,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageQualityResults?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_image_blur")
        booleanAdapter.toJson(writer, value.isBlur)
        writer.name("fingers")
        booleanAdapter.toJson(writer, value.fingers)
        writer.name("glare")
        booleanAdapter.toJson(writer, value.glare)
        writer.name("store_photo_status")
        booleanAdapter.toJson(writer, value.storePhotoStatus)
        writer.name("orientation")
        orientationAdapter.toJson(writer, value.orientation)
        writer.endObject()
    }

    /**
     * The capacity matches the 41 characters of the built string.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ImageQualityResults").append(')')
    }
}
