package com.calvitra.android.application.checkout

import com.calvitra.android.domain.model.VisaApplication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * Fetches pricing for the destination of [application] plus the
 * destinations of its multi-trip children, from its origin country, and
 * emits the results into [value]. The children are read from the
 * repository and kept only if they belong to this application.
 */
suspend fun CheckoutViewModel.collectIxtaRelCountries(
    value: FlowCollector<Any?>,
    application: VisaApplication?,
) {
    val originIso2 = application?.originCountry?.alpha2Code ?: ""
    val destinationIso2 = application?.destinationCountry?.alpha2Code ?: ""
    val expectedChildrenIds = application
        ?.ixtaRelChildrenApplicationIds
        ?.toSet()
        ?: emptySet()

    val repo = applicationStore.repository
    // One snapshot of all applications; the cast throws for any other repository type.
    val allApplications = (repo as VisaApplicationRepository).rootRef().first()
    val childDestinationCountries = allApplications
        .filter {
            // A child counts only if it names this parent and the parent also lists it.
            it.ixtaRelParentApplicationId == applicationId &&
                it.applicationId in expectedChildrenIds
        }
        .mapNotNull { it.destinationCountry?.alpha2Code }

    // The main destination always comes first, even when its code is empty; children without a
    // code were already dropped.
    val destinations = listOf(destinationIso2) + childDestinationCountries
    // Failed pricing results are skipped, so the collector only sees successes.
    value.emitAll(
        pricingRepository
            .fetch(
                destinations = destinations,
                isInsurancePage = false,
                applicationId = applicationId,
                fromCountry = originIso2,
            )
            .mapNotNull { it.successOrNull() }
    )
}
