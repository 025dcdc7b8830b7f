package com.calvitra.android.data.model

import app.model.Address2
import app.model.State

/**
 * State comes from the caller's State; the remote state and stateName strings are ignored.
 */
fun RemoteAddress.toDomainModel(countryState: State?): Address2 {
    return Address2(
        street = address1,
        city = city,
        state = countryState,
        stateCode = stateCode,
        zipCode = zipCode
    )
}

/**
 * Both state and stateCode take state?.stateCode; a null state leaves all state fields null.
 */
fun Address2.toRemoteModel(): RemoteAddress {
    return RemoteAddress(
        address1 = street,
        city = city,
        stateName = state?.stateName,
        state = state?.stateCode,
        stateCode = state?.stateCode,
        zipCode = zipCode
    )
}
