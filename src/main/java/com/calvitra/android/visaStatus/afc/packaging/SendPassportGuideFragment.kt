/*
 * Shows the send-passport guide screen with a fixed "Continue" label; pressing it navigates up to
 * the previous destination.
 */
package com.calvitra.android.visaStatus.afc.packaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calvitra.android.ui.theme.CalvitraTheme
import app.checkout.models.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SendPassportGuideFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        CalvitraTheme {
            // No ViewModel is wired in here, so the screen receives only the label and the
            // callback.
            SendPassportGuideScreen(
                ctaLabel = "Continue",
                onClickCta = {
                    findNavController().navigateUp()
                }
            )
        }
    }
}
