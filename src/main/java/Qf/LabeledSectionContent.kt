package Qf

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import e0.compose

/**
 * LabeledSection's constraint-layout content: the icon at the top start, the label beside it and
 * the text under the label, both filling the width up to the end. Runs onHelpersChanged when the
 * pass changed the scope's helpers.
 */
class T_2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: mj.a_2,
    private val iconSize: Float,
    private val iconRes: Int,
    private val dirty: Int,
    private val label: String?,
    private val content: v1.f_2?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) return composer.skipToGroupEnd()
        composer.compose {
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            with(scope) {
                val (icon, title, body) = createRefs()
                Image(
                    painterResource(iconRes), null,
                    Modifier.size(iconSize.dp).constrainAs(icon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                )
                Text(
                    label.orEmpty(), style = theme.AppTypography.sectionTitle,
                    modifier = Modifier.constrainAs(title) {
                        linkTo(icon.end, parent.end, startMargin = 8.dp)
                        centerVerticallyTo(icon)
                        width = Dimension.fillToConstraints
                    },
                )
                if (content != null) {
                    Text(
                        content, style = theme.AppTypography.body,
                        modifier = Modifier.constrainAs(body) {
                            linkTo(title.start, parent.end)
                            top.linkTo(title.bottom, 4.dp)
                            width = Dimension.fillToConstraints
                        },
                    )
                }
            }
            if (scope.helpersHashCode != helpersHashCode) onHelpersChanged.invoke()
        }
    }
}
