/*
 * Holds the home screen state and derives it from one snapshot of eight combined sources. create
 * filters the applications, splits them by whether they have a receipt, and fills only some
 * fields, so the rest keep their defaults.
 */
package app.home

import com.calvitra.android.domain.model.VisaApplication
import app.checkout.models.Country
import android.content.Context
import app.checkout.models.ApplicationStep
import flowutil.Combined8

data class HomeState(
    val name: String? = null,
    val citizenship: Country? = null,
    val isUserVerified: Boolean = false,
    val paidApplications: List<VisaApplication> = emptyList(),
    val latestPendingVisaApplication: VisaApplication? = null,
    val isPendingVisaClick: Boolean = false,
    val isUserAgent: Boolean = false,
    val isDocumentsUploaded: Boolean = false,
    val isPassportScanned: Boolean = false,
    val referralCountries: List<Country> = emptyList(),
    val hasPaidApplications: Boolean = false,
    val isCreditsAvailable: Boolean = false,
    ) {
    companion object {
        /**
         * Builds the state from the view model's eight sources, in the order combineFlows takes
         * them: applications, eligible countries, requirements, documents, loading, items,
         * application info and the credits flag.
         */
        fun create(context: Context, sources: Combined8<*, *, *, *, *, *, *, *>, pendingItems: List<ApplicationStep>?): HomeState {
            // A first source that is not a list gives no applications; entries that are not
            // VisaApplication, or are marked deleted, are dropped.
            val applications = (sources.first as? List<*>).orEmpty().filterIsInstance<VisaApplication>().filter { !it.deleted }
            val paid = applications.filter { it.receipt != null }
            // The newest unpaid application is the one the resume card offers.
            val pending = applications.filter { it.receipt == null }.maxByOrNull { it.createdTime ?: 0L }
            // The seventh source wins when it is a VisaApplication; otherwise the pending
            // application is used.
            val current = sources.seventh as? VisaApplication ?: pending
            // Citizenship falls back to the first paid application, giving null when neither
            // exists; isPassportScanned is false whenever pendingItems is null.
            return HomeState(
                citizenship = current?.originCountry ?: paid.firstOrNull()?.originCountry,
                paidApplications = paid,
                latestPendingVisaApplication = pending,
                isDocumentsUploaded = (sources.fourth as? List<*>).orEmpty().isNotEmpty(),
                isPassportScanned = pendingItems != null && ApplicationStep.APPOINTMENT_PASSPORT !in pendingItems,
                referralCountries = (sources.second as? List<*>).orEmpty().filterIsInstance<Country>(),
                hasPaidApplications = paid.isNotEmpty(),
                isCreditsAvailable = sources.eighth == true,
            )
        }
    }
}
