/*
 * Hosts the documents screen and acts as its navigation handler. The screen gets this fragment as
 * its DocumentHandler along with the view model. Each click callback builds a Bundle of arguments
 * and navigates through AppUtils.findNavController. The injected taggedHandler supplies the user
 * id passed along when a visa is opened, so it must be set before onVisaClick runs.
 */
package com.calvitra.android.ui.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.calvitra.android.R
import dagger.hilt.android.AndroidEntryPoint
import handler.DocumentHandler
import javax.inject.Inject
import app.input.TaggedHandler
import app.di3.FragmentComponent
import app.checkout.models.AppUtils
import app.model.UserDocument
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.ui.providers.LocalResourceProvider
import com.calvitra.android.ui.providers.LocalUtilsProvider
import com.calvitra.android.ui.providers.ResourceProviderImpl
import com.calvitra.android.ui.providers.UtilsProviderImpl

@AndroidEntryPoint
class DocumentFragment : Hilt_DocumentFragment(), DocumentHandler {

    @Inject
    lateinit var taggedHandler: TaggedHandler

    override fun injectFragment() {
        super.injectFragment()
        // super.injectFragment runs first so normal field injection can fill taggedHandler. Only
        // if it is still unset is one obtained from the fragment's component, and the cast throws
        // if that component is not a FragmentComponent.
        if (!::taggedHandler.isInitialized) taggedHandler = (generatedComponent() as FragmentComponent).appComponent.createFirebaseAuthSession()
    }

    private val viewModel by viewModels<DocumentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = AppUtils.composeView(this) {
        CompositionLocalProvider(
            LocalResourceProvider provides ResourceProviderImpl(context = requireContext()),
            LocalUtilsProvider provides UtilsProviderImpl()
        ) {
            DocumentScreen(
                handler = this@DocumentFragment,
                viewModel = viewModel
            )
        }
    }

    override fun navigateToPersonalInfo() {
        AppUtils.findNavController(this)
            .navigate(R.id.edit_personal_info_dest)
    }

    override fun navigateToLocationForm() {
        // Entering slides in from the right and leaving slides out to the left; popping back
        // reverses both directions.
        val builder = NavOptions.Builder()
        builder.setEnterAnim(R.anim.anim_slide_in_from_right_fast)
        builder.setExitAnim(R.anim.anim_slide_out_to_left_fast)
        builder.setPopEnterAnim(R.anim.slide_in_left)
        builder.setPopExitAnim(R.anim.anim_slide_out_to_right_fast)
        val finalOptions = builder.build()

        val bundle = Bundle()
        // Tells the location form it was opened from this screen; the key must match the one that
        // destination reads.
        bundle.putBoolean("is_from_settings_screen", true)

        AppUtils.findNavController(this)
            .navigate(
                R.id.create_application_form_location_dest, bundle, finalOptions
            )
    }

    /**
     * An issued visa opens when it is unlocked, the unlock screen otherwise; without a packet
     * entry or an id there is nothing to open.
     */
    override fun onVisaClick(application: VisaApplication) {
        // Only the first packet entry is used as the download URL.
        val downloadUrl = application.packet.firstOrNull()
        val applicationId = application.applicationId
        if (downloadUrl == null || applicationId == null) {
            // context is null once the fragment is detached. In that case the toast is skipped,
            // but the method still returns without navigating.
            context?.let { AppUtils.showToast(it, 1, "Document Not Found") }
            return
        }
        val bundle = Bundle()
        bundle.putString("visa_application_id", applicationId)
        bundle.putString("co_traveler_id", taggedHandler.userId)
        // Both branches pass the same three arguments and differ only in the destination id.
        if (application.visaUnlocked) {
            bundle.putString("visa_application_download_url", downloadUrl)
            AppUtils.findNavController(this).navigate(2131361936, bundle, null)
        } else {
            bundle.putString("visa_application_download_url", downloadUrl)
            AppUtils.findNavController(this).navigate(2131363287, bundle, null)
        }
    }

    override fun onDocumentClick(document: UserDocument) {
        // Passes the document's label, storage path and edit flag as arguments to the document
        // destination.
        val bundle = Bundle()
        bundle.putString("document_label", document.label)
        bundle.putString("document_storage_path", document.storageLocation)
        bundle.putBoolean("is_document_edit_enabled", document.isEditEnabled)
        AppUtils.findNavController(this).navigate(2131361877, bundle, null)
    }

    override fun onAddDocumentClick() {
        AppUtils.findNavController(this).navigate(R.id.action_documentFragment_to_addUpdateDocumentFragment)
    }
}
