/*
 * Holds a modifier, title, subtitle and enabled flag so that invoke can render one of four
 * composables with the same arguments. Variant 0 renders LabeledValue, 1 renders TitleValueText, 2
 * renders totalAmountRow, and any other value renders SectionHeader. Without an explicit variant,
 * the primary constructor uses 3, so it renders SectionHeader.
 */
package visa.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.docs.LabeledValue
import app.ui.compose3.TitleValueText
import app.visa.ui.SectionHeader
import app.visa.ui.totalAmountRow

class ComposeCallLambda(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val isEnabled: Boolean,
    private val variant: Int = 3
) {
    // Secondary constructor: no variant → default to 2 (totalAmountRow)
    constructor(
        modifier: Modifier,
        title: String,
        isEnabled: Boolean,
        subtitle: String
    ) : this(
        modifier,
        title,
        subtitle,
        isEnabled,
        2
    )

    /**
     * Only the parameter order differs from the primary constructor, with isEnabled before title.
     */
    constructor(
        modifier: Modifier,
        isEnabled: Boolean,
        title: String,
        subtitle: String,
        variant: Int
    ) : this(
        modifier,
        title,
        subtitle,
        isEnabled,
        variant
    )

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> LabeledValue(modifier, title, subtitle, isEnabled)
            1 -> TitleValueText(modifier, title, subtitle, isEnabled)
            2 -> totalAmountRow(modifier, title, subtitle, isEnabled)
            else -> SectionHeader(modifier, title, subtitle, isEnabled)
        }
    }
}
