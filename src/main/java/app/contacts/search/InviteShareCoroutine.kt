/*
 * Runs the invite-share flow for one contact inside the referral view model. It shows the sheet,
 * tracks a link-click event with both destination countries, and requests a referral link for the
 * contact's phone and name. On success it starts a reload of the invite data and emits a share
 * message, or null, on the view model's events. The sheet flag goes back to false once either
 * result has been handled. The helpers below supply the referee country, the contact's phone and
 * the reload.
 */
package app.contacts.search

import androidx.lifecycle.viewModelScope
import app.chatsdk.Contact
import com.calvitra.android.referral.invite.InviteReferralViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InviteShareCoroutine(
    private val viewModel: InviteReferralViewModel,
    private val inviteInfo: Contact,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.isSheetVisible.value = true
        val refereeCountry = viewModel.uiState.value.refereeDestinationCountry()
        val selectedCountry = viewModel.selectedCountry
        viewModel.postHogTracker.track(
            "referral_invite_link_clicked",
            mapOf(
                "destinationCountry" to selectedCountry?.alpha2Code,
                "refereeDestinationCountry" to refereeCountry?.alpha2Code,
            ),
        )
        // error holds the contact while the link is requested; it is cleared only when the result
        // is a failure.
        viewModel.error.value = inviteInfo
        val result = viewModel.userRepository.createReferralLink(
            viewModel.referralId,
            inviteInfo.phoneNumber,
            inviteInfo.name,
        )
        if (result.isFailure) {
            viewModel.error.value = null
        } else {
            // The reload runs in its own coroutine in the view model's scope, so the message is
            // built without waiting for it.
            viewModel.viewModelScope.launch {
                viewModel.SetSheetLoading(false)
            }
            val link = result.getOrNull()
            val refereeCountryName = refereeCountry?.countryName
            // With no link or no referee country the message is null, and that null is still
            // emitted to events.
            val message = if (link == null || refereeCountry == null) {
                null
            } else {
                buildString {
                    append("Hey there,\n\n")
                    append("Exciting news! 🎉 I've got you a free visa to $refereeCountryName through Voyagely 🏖️")
                    append("\n\n")
                    append("Sign up on Voyagely using your phone number ${inviteInfo.phoneNumber}, to claim your free on-time visa 🕰️")
                    append("\n")
                    append("Get ready for an adventure filled with unforgettable moments in $refereeCountryName!✨")
                    append("\n\n")
                    append("Sign up now to claim your free visa and then use it whenever ⌛")
                    append("\n\n")
                    append("Don't miss out! Download Voyagely now and start planning your journey: $link")
                    append("\n\n")
                    append("Bon voyage")
                    // The comma line and the inviter's first name are added to the sign-off only
                    // when the first name has loaded.
                    viewModel.firstName?.let { name ->
                        append(",\n")
                        append(name)
                    }
                }
            }
            viewModel.events.emit(message)
        }
        viewModel.isSheetVisible.value = false
    }
}

/** The referee's destination country, known only once the invite screen has loaded. */
internal fun InviteScreenState.refereeDestinationCountry() = countryOf(this)

/**
 * Exposes the contact's phone under the name the share message and link request use.
 */
internal val Contact.phoneNumber: String get() = phone

/** Reloads the referrals after an invite, showing the loader only when [showLoading] is set. */
internal suspend fun InviteReferralViewModel.SetSheetLoading(showLoading: Boolean) =
    LoadInviteDataCoroutine(showLoading, this)(viewModelScope)
