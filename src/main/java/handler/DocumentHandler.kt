package handler

import app.model.UserDocument
import com.calvitra.android.domain.model.VisaApplication

/** What the documents hub asks of its host: each click of the screen lands on one of these. */
interface DocumentHandler {
    fun navigateToPersonalInfo()
    fun navigateToLocationForm()
    fun onVisaClick(application: VisaApplication)
    fun onDocumentClick(document: UserDocument)
    fun onAddDocumentClick()
}
