/*
 * Resolves the support member whose email matches a stored value and publishes it to the view
 * model's UI state.
 */
package app.team

import Ik.p0_2
import com.calvitra.android.ui.contactSupport.ContactSupportViewModel
import app.data.profile.LinearPocUploader
import app.userdata.UserDataRepository

class SupportMemberLoader(val viewModel: ContactSupportViewModel) {
    suspend fun load() {
        val repository = viewModel.repository
        // The cast throws `ClassCastException` if `userData` is another type.
        val userData = repository.userData as UserDataRepository
        val flow = p0_2.f(LinearPocUploader(userData, null))
        // A null result falls back to a fixed address.
        val value = p0_2.q(flow) as String? ?: "agent@helpdesk.example"
        val firstOrNull = TeamRoster.members.firstOrNull<SupportMember> {
            it.email == value
        }
        // With no email match the first member is used, which throws if the roster is empty.
        viewModel.uiState.j(firstOrNull ?: TeamRoster.members.first())
    }
}
