/*
 * Holds the arguments for one of two button renderings and draws the chosen one when invoked with
 * a composer. The private constructor stores everything in untyped slots tagged by mode. One
 * public constructor fills mode 0 with a string label and a text style, and the other fills mode 1
 * with three composable slots. invoke casts the slots back by mode, so each constructor and its
 * branch must stay in step.
 */
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.compose2.ActionRow

/**
 * flags and flags2 are plain constructor parameters, so they are not kept or read.
 */
class ActionButtonContent private constructor(
    private val mode: Int,
    private val modifier: Modifier,
    private val first: Any,
    private val second: Any,
    private val colors: Long,
    private val shape: Shape,
    private val textColor: Long,
    private val onClick: Any,
    flags: Int,
    flags2: Int
) : Function2<Composer, Int, Unit> {

    // mode 0: text row
    constructor(
        modifier: Modifier,
        label: String,
        textStyle: TextStyle,
        colors: Long,
        shape: Shape,
        textColor: Long,
        onClick: () -> Unit,
        flags: Int,
        flags2: Int
    ) : this(0, modifier, label, textStyle, colors, shape, textColor, onClick, flags, flags2)

    // mode 1: composable slots
    constructor(
        label: @Composable () -> Unit,
        modifier: Modifier,
        icon: @Composable () -> Unit,
        onClick: @Composable () -> Unit,
        shape: Shape,
        colors: Long,
        textColor: Long,
        flags: Int,
        flags2: Int
    ) : this(1, modifier, label, icon, colors, shape, textColor, onClick, flags, flags2)

    /**
     * Neither branch passes on composer or changed.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {


        // Only the two public constructors set mode, to 0 or 1. So the else branch is only reached
        // when the slots hold composables.
        when (mode) {
            0 -> ActionRow(
                modifier = modifier,
                label = first as String,
                textStyle = second as TextStyle,
                containerColor = colors,
                shape = shape,
                contentColor = textColor,
                onClick = onClick as () -> Unit
            ) // ActionRow


            else -> r0.e_2.b(
                first as @Composable () -> Unit,
                modifier,
                second as @Composable () -> Unit,
                onClick as @Composable () -> Unit,
                shape,
                colors,
                textColor
            )
        }
    }
}
