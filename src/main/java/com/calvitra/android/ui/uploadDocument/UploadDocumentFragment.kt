/*
 * A document-upload screen built on BaseDocumentFragment. It supplies a fixed title, no subtitle,
 * back navigation, and an access token taken from the current uid of the injected TaggedHandler.
 */
package com.calvitra.android.ui.uploadDocument

import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import document.BaseDocumentFragment
import app.di3.FragmentComponent
import app.input.TaggedHandler
import javax.inject.Inject

@AndroidEntryPoint
class UploadDocumentFragment : BaseDocumentFragment() {


    @Inject
    lateinit var authRepository: TaggedHandler

    override fun injectFragment() {
        super.injectFragment()
        // super runs first. The handler is built from the app component only when field injection
        // has left it unset, and getAccessToken needs it to be set.
        if (!::authRepository.isInitialized) authRepository = (generatedComponent() as FragmentComponent).appComponent.createFirebaseAuthSession()
    }

    override fun getTitle(): String  = "Upload Document"

    override fun getSubtitle(): String? = null

    /**
     * The non-null assertion throws if getCurrentUid returns null.
     */
    override fun getAccessToken(): String  = authRepository.getCurrentUid()!!

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onResult(uri: String, documentType: String) {

    }

    override fun onUploadStop() {

    }

    override fun onMessage(message: String) {

    }

    override fun onUploadStart() {

    }
}
