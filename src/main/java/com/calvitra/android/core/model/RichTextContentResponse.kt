/*
 * Models rich text content as a tree. A document holds blocks, each block holds
 * question-and-answer items, and each answer is a RichContent node that nests further nodes under
 * content. Nodes carry optional text, formatting marks and attributes. Attrs is one shared set of
 * optional fields for both nodes and marks, so which fields are set depends on the type string of
 * the node or mark. Every field is nullable, so an absent key leaves null and does not make
 * parsing fail.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichTextContentResponse(
    @param:Json(name = "document")
    val document: Document?
) {
    @JsonClass(generateAdapter = true)
    data class Document(
        @param:Json(name = "blocks")
        val blocks: List<Block>?
    )

    @JsonClass(generateAdapter = true)
    data class Block(
        @param:Json(name = "type")
        val type: String?,
        @param:Json(name = "items")
        val items: List<Item>?
    )

    @JsonClass(generateAdapter = true)
    data class Item(
        @param:Json(name = "question")
        val question: String?,
        @param:Json(name = "answer")
        val answer: RichContent?
    )

    /**
     * Recursive: contents holds child nodes of the same type, so the depth follows the JSON
     * nesting, and a node with null contents is a leaf.
     */
    @JsonClass(generateAdapter = true)
    data class RichContent(
        @param:Json(name = "type")
        val type: String?,
        @param:Json(name = "attrs")
        val attrs: Attrs?,
        @param:Json(name = "marks")
        val marks: List<Mark>?,
        @param:Json(name = "text")
        val text: String?,
        @param:Json(name = "content")
        val contents: List<RichContent>?
    )

    @JsonClass(generateAdapter = true)
    data class Mark(
        @param:Json(name = "type")
        val type: String?,
        @param:Json(name = "attrs")
        val attrs: Attrs?
    )

    /**
     * The class key is stored as clazz because class is a reserved word in Kotlin, while the JSON
     * name stays class.
     */
    @JsonClass(generateAdapter = true)
    data class Attrs(
        @param:Json(name = "textAlign")
        val textAlign: String?,
        @param:Json(name = "level")
        val level: Int?,
        @param:Json(name = "src")
        val src: String?,
        @param:Json(name = "align")
        val align: String?,
        @param:Json(name = "width")
        val width: String?,
        @param:Json(name = "id")
        val id: String?,
        @param:Json(name = "rel")
        val rel: String?,
        @param:Json(name = "url")
        val url: String?,
        @param:Json(name = "slug")
        val slug: String?,
        @param:Json(name = "type")
        val type: String?,
        @param:Json(name = "class")
        val clazz: String?,
        @param:Json(name = "locale")
        val locale: String?,
        @param:Json(name = "target")
        val target: String?,
        @param:Json(name = "link_type")
        val linkType: String?
    )
}
