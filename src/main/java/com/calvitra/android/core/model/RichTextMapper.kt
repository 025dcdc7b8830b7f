/*
 * Converts a parsed rich-text tree into display blocks. toContentBlock dispatches on each node's
 * type and recurses; paragraphs and list items go through toParagraphBlock, which separates text
 * runs from nested blocks, and text runs go through toTextBlock, which maps marks to styles and
 * resolves links through sectionPaths.
 */
package com.calvitra.android.core.model

import app.model.BaseText
import app.model.BlockQuote
import app.model.BulletList
import app.model.HardBreakBlock
import app.model.Heading
import app.model.HorizontalRuleBlock
import app.model.Image2
import app.model.Paragraph
import app.model.StyledText
import app.model.TextMark

/**
 * Maps a link's target type to the path placed before its slug; a type missing here leaves the
 * link on the default address.
 */
val sectionPaths = mapOf(
    "article" to "/post/",
    "glossary" to "/tools/visa-glossary/",
    "clp" to "/",
    "blog" to "/blog/",
)

fun RichTextContentResponse.RichContent.toContentBlock(): BaseText? {
    return when (type) {
        "bulletList", "orderedList" -> {
            // Only children that come back as Paragraph are kept, which listItem children always
            // do; other child types are dropped.
            BulletList(this.contents?.mapNotNull { content ->
                content.toContentBlock() as? Paragraph
            } ?: emptyList())
        }

        "listItem" -> {
            this.toParagraphBlock()
        }

        "paragraph" -> {
            this.toParagraphBlock()
        }

        "blockquote" -> {
            // Only the first child is shown; a quote with no children yields no block.
            val firstContent = this.contents?.firstOrNull() ?: return null
            BlockQuote(firstContent.toParagraphBlock())
        }

        "heading" -> {
            val firstContent = this.contents?.firstOrNull()
            val level = this.attrs?.level ?: 1
            Heading(firstContent?.text ?: "", level)
        }

        "text" -> {
            this.toTextBlock()
        }

        "hardBreak" -> {
            HardBreakBlock
        }

        "imageBlock" -> {
            val url = this.attrs?.src ?: return null
            // The width string ends in a one-character unit, so "50%" gives 50 and then a 0.5
            // fraction; a missing or unparsable width gives 1.0.
            val width = this.attrs.width?.dropLast(1)?.toIntOrNull() ?: 100
            Image2(url, width / 100f)
        }

        "horizontalRule" -> {
            HorizontalRuleBlock
        }

        else -> {
            null
        }
    }
}

fun RichTextContentResponse.RichContent.toParagraphBlock(): Paragraph {
    // Text children keep their order among themselves, as do the other children, but the two lists
    // are built separately; non-text children that map to null are dropped.
    val textBlocks = this.contents?.mapNotNull {
        if (it.type == "text") it.toTextBlock() else null
    } ?: emptyList()

    val childBlocks = this.contents?.mapNotNull {
        if (it.type != "text") it.toContentBlock() else null
    } ?: emptyList()

    return Paragraph(textBlocks, childBlocks)
}

fun RichTextContentResponse.RichContent.toTextBlock(): StyledText {

    // Unrecognised marks, link included, become Normal; a run with no marks at all is just Normal.
    val textMarks = marks?.map {
        when (it.type) {
            "bold" -> {
                TextMark.Bold
            }

            "italic" -> {
                TextMark.Italic
            }

            "strike" -> {
                TextMark.StrikeThrough
            }

            "underline" -> {
                TextMark.Underline
            }

            else -> {
                TextMark.Normal
            }
        }
    } ?: listOf(TextMark.Normal)

    val linkAttr = marks?.firstOrNull { it.type == "link" }?.attrs
    val section = linkAttr?.type?.let { sectionPaths[it] }
    var url = "https://travelapp.example"
    // A document link joins locale, section and slug: an "en" glossary entry becomes
    // "/tools/visa-glossary/" plus slug, while other locales and other types get a locale prefix,
    // such as "/en/blog/" plus slug; any other link uses its own url.
    if (linkAttr?.linkType == "document") {
        if (linkAttr.type == "glossary") {
            if (linkAttr.locale != "en") {
                url = ("/${linkAttr.locale}${section}${linkAttr.slug}").takeIf { section != null } ?: url
            } else {
                url = ("$section${linkAttr.slug}").takeIf { section != null } ?: url
            }
        } else {
            url = ("/${linkAttr.locale}$section${linkAttr.slug}").takeIf { section != null } ?: url
        }
    } else {
        url = linkAttr?.url ?: url
    }
    return StyledText(this.text ?: "", textMarks, url)
}
