package documents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.model.UserDocument
import com.calvitra.android.R
import com.calvitra.android.domain.model.VisaApplication
import io.ktor.utils.io.r_2
import theme.TextStyles

/**
 * The documents hub: the user's visa applications, the personal-info and location rows, then the
 * documents the user added and the button to add one. Null lists show their empty state.
 */
@Composable
fun DocumentsContent(
    state: DocumentState,
    onPersonalInfoClick: () -> Unit,
    onVisaClick: (VisaApplication) -> Unit,
    onDocumentClick: (UserDocument) -> Unit,
    onLocationClick: () -> Unit,
    onAddDocumentClick: () -> Unit,
) {
    val visas = state.visaApplications.orEmpty()
    val documents = state.userDocuments.orEmpty()
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item(content = VisaItemLambda.headerItem)
        if (visas.isEmpty()) {
            item { Text("No Visas Added", Modifier.padding(vertical = 8.dp), style = TextStyles.EMPTY_STATE) }
        }
        items(visas) { visa ->
            Text(
                visa.destinationCountry?.displayName ?: visa.applicationName,
                Modifier.fillMaxWidth().clickable { onVisaClick(visa) }.padding(vertical = 8.dp),
                style = TextStyles.BODY,
            )
        }
        item { r_2.z(Modifier.padding(top = 32.dp), "My Details") }
        item { DetailRow(R.drawable.ic_tab_profile, "Personal Information", onPersonalInfoClick) }
        item { DetailRow(R.drawable.ic_location, "Location", onLocationClick) }
        item { r_2.z(Modifier.padding(top = 32.dp), "My Documents") }
        if (documents.isEmpty()) {
            item { Text("No Documents Added", Modifier.padding(vertical = 8.dp), style = TextStyles.EMPTY_STATE) }
        } else {
            DocumentListContent(DocumentListState(documents), { onDocumentClick(it as UserDocument) }, 0).invoke(this)
        }
        item {
            Button(onAddDocumentClick, Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
                Text(stringResource(R.string.io_calvitra_android_upload_document_title))
            }
        }
    }
}

/** One tappable row: icon, label and arrow. */
@Composable
private fun DetailRow(iconRes: Int, label: String, onClick: () -> Unit) {
    ConstraintLayout(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        DocumentRowContent(iconRes, label)
    }
}
