package D6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import e0.compose

/** Content of CloseButton's card (kind 21): a close icon button that runs [onClick]. */
class c_2(
    private val dirty: Int,
    private val kind: Int,
    private val onClick: mj.a_2,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        composer.compose {
            androidx.compose.material3.IconButton(onClick = onClick) {
                androidx.compose.material3.Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
