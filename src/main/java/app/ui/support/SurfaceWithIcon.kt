/*
 * One class stands for either a clickable checks icon or a caller-supplied composable, and the
 * private kind decides which. Both public constructors store their lambda in the same untyped
 * content field.
 */
package app.ui.support

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Kind 0 shows [IconContent] inside an [IconButton]; any other kind renders the
 * stored content with [color].
 */
class SurfaceWithIcon private constructor(
    private val kind: Int,
    private val color: Color,
    private val flags: Int,
    private val content: Any,
) {
    /**
     * Sets kind 1, so content holds a composable.
     */
    constructor(flags: Int, color: Color, content: @Composable () -> Unit) : this(1, color, flags, content)

    /**
     * Sets kind 0, so content holds the click handler.
     */
    constructor(onClick: () -> Unit, flags: Int, color: Color) : this(0, color, flags, onClick)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Only the kind-0 constructor sets kind 0, so casting content back to a click
                // handler matches what was stored.
                IconButton(
                    onClick = content as () -> Unit,
                ) {
                    IconContent(color, flags)()
                }
            }

            else -> {
                // Every other kind comes from the first constructor, so content is a composable
                // here.
                io.ktor.utils.io.z_2.e(content as @Composable () -> Unit, color)
            }
        }
    }
}
