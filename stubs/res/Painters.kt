// Join: res.Painters is androidx.compose.ui.res.PainterResources_androidKt (see j2.e_2)
package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object Painters {
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = j2.e_2.y(id, composer, changed)
}
