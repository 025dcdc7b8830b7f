package app.auth.requestphone

import app.userdata.UserDataRepository
import com.calvitra.android.auth.ui.requestPhone.RequestPhoneViewModel

// Stores the phone number on the current user's record, if a user is signed in.
internal fun submitPhone(viewModel: RequestPhoneViewModel, phone: String) {

    // The cast throws if the delegate is not a UserDataRepository.
    val userData = viewModel.sessionStore.delegate as UserDataRepository
    val currentUserId = userData.preferences.currentUserId()
    val collection = userData.database.reference

    // With no signed-in user, nothing is written and no error is raised.
    if (currentUserId != null) {
        collection.child(currentUserId).updateChildren(
            mapOf(
                "phoneNumber" to phone,
            )
        )
    }
}
