// Join: input.VisualTransformations.NONE is compose ui-text's VisualTransformation.None
package input

import androidx.compose.ui.text.input.VisualTransformation

object VisualTransformations {
    @JvmField val NONE: VisualTransformation = VisualTransformation.None
}
