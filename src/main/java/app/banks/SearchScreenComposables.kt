/*
 * Composable lambda objects for the search screen's fixed slots, one shared instance per kind.
 * Each invocation first checks whether Compose may skip the group; if it may not, the kind decides
 * what is drawn. Kinds 0 and 2 never draw anything. Kind 1 draws a close icon, 3 the title text, 4
 * a search icon with a modifier, and any other kind a back arrow.
 */
package app.banks

import app.predicate.*
import androidx.compose.runtime.Composer
import app.lazylist.IconLayoutHelper
import app.lazylist.TextRenderer
import app.compose2.ActionRow
import app.predicate.ModifierCompanion
import app.style.TypographyDefaults
import app.compose.util.Checks
import app.graphics.Color2

class SearchScreenComposables(
        private val kind: Int
):(Composer, Int) ->Unit {
    /**
     * Six preset instances with kinds 0 to 5; callers share these instead of building new ones.
     */
    companion object {
        @JvmField
        val emptyContent = SearchScreenComposables(
            0
        )
        @JvmField
        val closeIconContent = SearchScreenComposables(
            1
        )
        @JvmField
        val placeholderContent = SearchScreenComposables(
            2
        )
        @JvmField
        val searchTitleContent = SearchScreenComposables(
            3
        )
        @JvmField
        val searchIconContent =  SearchScreenComposables(
            4
        )
        @JvmField
        val backIconContent=SearchScreenComposables(
            5
        )

    }
        override fun invoke(p1: Composer, p2: Int) {
            when(kind) {
                0 -> {
                    // Masking p2 with 0xb and requiring the composer to be skipping lets an
                    // unchanged call skip. For example, p2 = 2 gives 2 and skips, while p2 = 3
                    // gives 3 and takes the other path.
                    if ((p2 and 0xb) == 2 && p1.skipping) {
                        p1.skipToGroupEnd()
                    }
                }
                // Kind 1 builds a painter from a resource id and passes it with the string "Close
                // Button", a null modifier and Color2.closeIconTint.
                1 -> {
                    if ((p2 and 0xb) == 2 && p1.skipping) {
                        p1.skipToGroupEnd()
                    } else {
                        val res = ActionRow.loadPainter(
                            2131231749, p1, 0)
                        IconLayoutHelper.iconFromPainter(
                            res,
                            "Close Button",
                            null,
                            Color2.closeIconTint,
                            p1,
                            3128,
                            4
                        )
                    }
                }
                // Kind 2 draws nothing, so the placeholder slot stays empty.
                2 -> {
                    if ((p2 and 0xb) == 2 && p1.skipping) {
                        p1.skipToGroupEnd()
                    }
                }
                3 -> {
                    if ((p2 and 0xb) == 2 && p1.skipping) {
                        p1.skipToGroupEnd()
                    } else {
                        // Renders the fixed title "Search Your Bank" in
                        // TypographyDefaults.bodyMedium, leaving the other styling arguments at
                        // null, zero or false.
                        TextRenderer.render(
                            "Search Your Bank", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, TypographyDefaults.bodyMedium, p1, 6, 1572864, 65534
                        )
                    }
                }
                4 -> {
                    if ((p2 and 0xb) == 2 && p1.skipping) {
                        p1.skipToGroupEnd()
                    } else {
                        val res =  ActionRow.loadPainter(
                            2131231843,p1
                            , 0)
                        // Wraps ModifierCompanion.instance through a_2.q before it is handed to
                        // the search icon; kind 4 is the only slot that passes a non-null
                        // modifier.
                        val modifier =  androidx.compose.foundation.layout.a_2.q(
                            ModifierCompanion.instance
                            , 0.0F, 0.0F, 8,
                            0.0F, 11
                        )
                        IconLayoutHelper.iconFromPainter(
                            res,
                            "Search icon",
                            modifier,
                            Color2.searchIconTint,
                            p1,
                            3512,
                            0
                        )
                    }

                }
                else -> {
                    // Every kind other than 0 to 4 lands here, including 5 for backIconContent.
                    if ((p2 and 0xb) == 2 && p1.skipping) {
                        p1.skipToGroupEnd()
                    } else {
                        // The back arrow comes from the vector returned by Checks.backArrow(), not
                        // from a resource painter like the other two icons.
                        IconLayoutHelper.iconFromVector(
                            Checks.backArrow(),
                            "Back arrow",
                            null,
                            0L, p1,
                            48, 12
                        )
                    }
                }
            }
        }

}
