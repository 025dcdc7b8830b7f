/*
 * Converts rich-text attribute objects between JSON and Attrs, reading fourteen known keys and
 * skipping any other key. The options table and the when branches share one index order. toJson
 * writes the same keys back in the same order, using the two shared value adapters.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.RichTextContentResponse.Attrs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RichTextContentResponse_AttrsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attrs>() {

    /**
     * selectName returns a key's index in this list, or -1 for an unlisted key, so reordering
     * these names means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "textAlign", "level", "src", "align", "width",
        "id", "rel", "url", "slug", "type",
        "class", "locale", "target", "link_type"
    )

    /**
     * One nullable String adapter serves all thirteen text keys; the third argument only names the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "textAlign"
    )

    /**
     * Int::class.javaObjectType selects the boxed Integer adapter, so a JSON null yields null;
     * "level": 2 gives 2, while 2.5 cannot be read as an int and throws.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "level"
    )

    override fun fromJson(reader: JsonReader): Attrs {
        reader.beginObject()

        // Every property starts null, so a missing key leaves it null and no key is required.
        var textAlign: String? = null
        var level: Int? = null
        var src: String? = null
        var align: String? = null
        var width: String? = null
        var id: String? = null
        var rel: String? = null
        var url: String? = null
        var slug: String? = null
        var type: String? = null
        var className: String? = null
        var locale: String? = null
        var target: String? = null
        var linkType: String? = null

        // A repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> textAlign = stringAdapter.fromJson(reader)
                1 -> level = intAdapter.fromJson(reader)
                2 -> src = stringAdapter.fromJson(reader)
                3 -> align = stringAdapter.fromJson(reader)
                4 -> width = stringAdapter.fromJson(reader)
                5 -> id = stringAdapter.fromJson(reader)
                6 -> rel = stringAdapter.fromJson(reader)
                7 -> url = stringAdapter.fromJson(reader)
                8 -> slug = stringAdapter.fromJson(reader)
                9 -> type = stringAdapter.fromJson(reader)
                10 -> className = stringAdapter.fromJson(reader)
                11 -> locale = stringAdapter.fromJson(reader)
                12 -> target = stringAdapter.fromJson(reader)
                13 -> linkType = stringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name was not consumed, so both the name and its whole value, even
                    // a nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Arguments are positional and must follow the Attrs constructor order; values of the same
        // type could otherwise be swapped silently.
        return Attrs(
            textAlign, level, src, align, width,
            id, rel, url, slug, type,
            className, locale, target, linkType
        )
    }

    override fun toJson(writer: JsonWriter, value_: Attrs?) {
        // A null Attrs throws instead of writing null; nullable callers need the nullSafe()
        // wrapper.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("textAlign")
        stringAdapter.toJson(writer, value_.textAlign)

        writer.name("level")
        intAdapter.toJson(writer, value_.level)

        writer.name("src")
        stringAdapter.toJson(writer, value_.src)

        writer.name("align")
        stringAdapter.toJson(writer, value_.align)

        writer.name("width")
        stringAdapter.toJson(writer, value_.width)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("rel")
        stringAdapter.toJson(writer, value_.rel)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        // The clazz property goes out under "class", the key that fromJson reads into className.
        writer.name("class")
        stringAdapter.toJson(writer, value_.clazz)

        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)

        writer.name("target")
        stringAdapter.toJson(writer, value_.target)

        writer.name("link_type")
        stringAdapter.toJson(writer, value_.linkType)

        writer.endObject()
    }

    override fun toString(): String {
        // 51 is the exact result length: 20 for GeneratedJsonAdapter, 2 for the parentheses and 29
        // for the type name.
        val sb = StringBuilder(51)
        sb.append("GeneratedJsonAdapter").append('(')
        sb.append("RichTextContentResponse.Attrs")
        sb.append(')')
        return sb.toString()
    }
}
