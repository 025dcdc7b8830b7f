/*
 * Two fixed list items, kept as companion instances. Variant 0 shows StyledText with 16dp top
 * padding. Any other variant shows ThemedContent with 28dp start and end padding and 10dp top
 * padding. Both variants skip their body under the same flag test.
 */
package app.auth.requestphone

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose2.ComposeHelpers
import kotlin.jvm.internal.Lambda

class PhoneListItemContent(
    arity: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(arity), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(scope: Any?, comp: Any?, i: Any?) {
        val scope = scope as LazyItemScope
        val comp = comp as Composer
        val i2: Int
        when (this.variant) {
            0 -> {
                // With i = 16 the result is 16, so the body is skipped while the composer is
                // skipping; i = 17 gives 17 and draws again.
                i2 = (i as Number).toInt() and 81
                if (i2 == 16 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    ComposeHelpers.StyledText(
                        Modifier.padding(top = 16.dp),
                        comp,
                        6,
                        0
                    )
                }
            }
            else -> {
                i2 = (i as Number).toInt() and 81
                if (i2 == 16 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val dpVal = 28.dp
                    ComposeHelpers.ThemedContent(
                        Modifier.padding(start = dpVal, top = 10.dp, end = dpVal),
                        comp,
                        0,
                        0
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Both instances have arity 3, matching the three arguments invoke takes. Apart from
         * variant they hold no state, so one instance per variant suffices.
         */
        @JvmField
        val STYLED_TEXT_ITEM: PhoneListItemContent = PhoneListItemContent(3, 0)

        @JvmField
        val THEMED_CONTENT_ITEM: PhoneListItemContent = PhoneListItemContent(3, 1)
    }
}
