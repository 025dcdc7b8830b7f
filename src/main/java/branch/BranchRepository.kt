package branch

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.checkout.getStore
import app.checkout.models.SettingsStore
import app.data.sync.VisaApplicationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Whether a Branch referral benefit can still be offered: the new-user referral is not yet claimed
 * and the user has no visa application, paid or pending.
 */
class BranchRepository(applications: VisaApplicationRepository, settings: SettingsStore) {
    val sessionStore = SessionStore(ApplicationDao(applications))
    val preference = ReferralPreference(settings)

    fun isEligible(referralClaimed: Boolean, hasEntries: Boolean, hasPendingEntries: Boolean): Boolean =
        !referralClaimed && !hasEntries && !hasPendingEntries

    class SessionStore(val dao: ApplicationDao)

    /** Paid applications carry a receipt; pending ones don't yet. */
    class ApplicationDao(private val applications: VisaApplicationRepository) {
        suspend fun hasEntries(): Boolean = applications.rootRef().first().any { it.receipt != null }
        suspend fun hasPendingEntries(): Boolean = applications.rootRef().first().any { it.receipt == null }
    }

    class ReferralPreference(settings: SettingsStore) {
        val preferenceFlow: Flow<Boolean> = settings.dataStore(settings.context).getStore()
            .map { it[booleanPreferencesKey("new_user_referral_claimed")] ?: false }
    }
}
