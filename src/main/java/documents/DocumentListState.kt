package documents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.UserDocument
import theme.TextStyles

/** The traveler's saved documents; an empty list shows the "No Documents Added" state. */
data class DocumentListState(val items: List<UserDocument>)

/** The rows of the document list: each shows its label, and a tap hands the document to [onClick]. */
class DocumentListContent(
    private val state: DocumentListState,
    private val onClick: (Any?) -> Any?,
    private val index: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(state.items) { doc ->
            Text(
                doc.label.orEmpty(),
                Modifier.fillMaxWidth().clickable { onClick(doc) }.padding(vertical = 8.dp),
                style = TextStyles.BODY,
            )
        }
        return Unit
    }
}
