package app.cyvatec

import app.checkout.models.Country

/** A state of the residence-permit photo step; each one carries the destination country. */
interface RemoteApplicant {
    val destCountry: Country?
}
