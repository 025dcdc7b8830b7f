/*
 * Converts the reviews response to and from JSON through Moshi's streaming reader and writer. Each
 * element of the reviews array goes to the list adapter built from the Moshi instance. Reading
 * matches the one known key by index against the options table and skips every other key.
 */
package com.calvitra.android.explore.data.network

import com.calvitra.android.explore.data.network.ReviewsResponse.Review
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReviewsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewsResponse>() {
    /**
     * Index 0 in this table is the reviews key, and selectName returns -1 for any other name.
     */
    private val options: Options = Options.of(
        "reviews",
    )

    private val listAdapter: JsonAdapter<List<Review>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Review::class.java), emptySet(),
        "reviews")

    override fun fromJson(reader: JsonReader): ReviewsResponse {
        reader.beginObject()
        var reviews: List<Review>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for reviews throws here, while an absent key is caught only after
                // endObject; if the key repeats, the last value wins.
                0 -> reviews = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviews", "reviews", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReviewsResponse(
            reviews = reviews ?: throw Util.missingProperty("reviews", "reviews", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reviews")
        listAdapter.toJson(writer, value_.reviews)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ReviewsResponse").append(')')
        }
}
