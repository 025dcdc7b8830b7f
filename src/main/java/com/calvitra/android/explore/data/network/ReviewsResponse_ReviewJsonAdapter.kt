/*
 * Reads and writes one review as a JSON object for Moshi. fromJson stores each field in a nullable
 * local while it scans keys in any order, then builds the Review once the object closes, so
 * required fields are checked only at the end. toJson writes all nine keys in a fixed order,
 * including event and profile_url when they are null. Three delegate adapters come from the Moshi
 * instance: one for strings, one for nullable strings and one for ints.
 */
package com.calvitra.android.explore.data.network

import com.calvitra.android.explore.data.network.ReviewsResponse.Review
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ReviewsResponse_ReviewJsonAdapter(moshi: Moshi) : JsonAdapter<Review>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on this order; inserting or reordering a name shifts every later branch.
     */
    private val options: Options = Options.of(
        "full_name",
        "platform",
        "headline",
        "body",
        "location",
        "date",
        "event",
        "profile_url",
        "rating",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Shares the String type with stringAdapter; the difference is at the call sites, which store
     * its null result instead of rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "event")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "rating")

    override fun fromJson(reader: JsonReader): Review {
        var name: String? = null
        var platform: String? = null
        var headline: String? = null
        var body: String? = null
        var location: String? = null
        var date: String? = null
        var event: String? = null
        var profileUrl: String? = null
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required field, a JSON null that is present fails at once with
                // unexpectedNull, which names both the Kotlin property and the JSON key, for
                // example name and full_name.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "full_name", reader)
                1 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                        "platform", reader)
                2 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
                        "headline", reader)
                3 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                4 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                        "location", reader)
                5 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date", reader)
                // event and profile_url may be null or absent, and in both cases the field stays
                // null.
                6 -> event = nullableStringAdapter.fromJson(reader)
                7 -> profileUrl = nullableStringAdapter.fromJson(reader)
                // rating must be a JSON value the int adapter accepts, and a null throws here.
                8 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                        "rating", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field that was never seen throws missingProperty. The checks run in
        // argument order, so if both full_name and date are absent, the error names full_name.
        return Review(
            name = name ?: throw Util.missingProperty("name", "full_name", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            event = event,
            profileUrl = profileUrl,
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Review?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("event")
        // A null event is handed to the writer as null, and the writer's serializeNulls setting
        // decides whether the key appears.
        nullableStringAdapter.toJson(writer, value_.event)
        writer.name("profile_url")
        nullableStringAdapter.toJson(writer, value_.profileUrl)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ReviewsResponse.Review").append(')')
        }
}
