package checkoutui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.UserDocument
import e0.compose
import theme.AppTypography

/** The document list, called the way restart lambdas call composables: bit 0 of defaults leaves the modifier at its default. */
object DocumentViews {
    /**
     * One row a document with its label: a tap hands the document and its index to [onOpen], and
     * the edit button of an editable document hands it to [onEdit].
     */
    @JvmStatic
    fun documentList(
        modifier: Modifier?, items: List<Any>, onOpen: (Any?, Any?) -> Unit, onEdit: (Any?) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Column((if (defaults and 1 != 0) Modifier else modifier ?: Modifier).fillMaxWidth()) {
            items.forEachIndexed { index, item ->
                val document = item as? UserDocument
                Row(
                    Modifier.fillMaxWidth().clickable { onOpen(item, index) }.padding(horizontal = 20.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(document?.label ?: item.toString(), Modifier.weight(1f), style = AppTypography.body)
                    if (document?.isEditEnabled == true) {
                        IconButton({ onEdit(item) }) { Icon(Icons.Filled.Edit, contentDescription = null) }
                    }
                }
            }
        }
    }
}
