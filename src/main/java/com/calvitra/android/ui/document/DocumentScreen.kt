package com.calvitra.android.ui.document

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import documents.DocumentsContent
import handler.DocumentHandler

/** The documents hub: the view model's state, with every click handed to [handler]. */
@Composable
fun DocumentScreen(handler: DocumentHandler, viewModel: DocumentViewModel) {
    val state by viewModel.state.collectAsState()
    DocumentsContent(
        state,
        handler::navigateToPersonalInfo,
        handler::onVisaClick,
        handler::onDocumentClick,
        handler::navigateToLocationForm,
        handler::onAddDocumentClick,
    )
}
