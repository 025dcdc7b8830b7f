// Join: app.ui6.a_2 is an R8-merged bag: z = Modifier.alpha (compose ui draw), F = dagger.hilt.internal.Preconditions.checkState
package app.ui6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import dagger.hilt.internal.Preconditions

object a_2 {
    @JvmStatic fun z(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
    @JvmStatic fun F(expression: Boolean, message: String) = Preconditions.checkState(expression, message)
}
