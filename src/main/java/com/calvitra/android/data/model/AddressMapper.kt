package com.calvitra.android.data.model

import com.google.android.gms.maps.model.LatLng
import app.model.Address2
import app.model.PickupAddress
import app.model.State

fun RemoteAddress.toDomainModel(countryState: State?): Address2 {
    return Address2(
        street = address1,
        city = city,
        state = countryState,
        stateCode = stateCode,
        zipCode = zipCode
    )
}

fun Address2.toRemoteModel(): RemoteAddress {
    // The state's code goes into both state and stateCode, and all three state fields are null
    // when state is null.
    return RemoteAddress(
        address1 = street,
        city = city,
        stateName = state?.stateName,
        state = state?.stateCode,
        stateCode = state?.stateCode,
        zipCode = zipCode
    )
}

/**
 * Convenient mapper functions for converting between remote & domain layers
 */

fun RemoteValraRoAddress.toDomainModel(state: State?) = PickupAddress(
    address1 = address1,
    address2 = address2,
    landmark = landmark,
    city = city,
    state = state,
    pinCode = zipCode,
    latLng = if (mapLocation?.lat != null && mapLocation.lng != null) {
        // A LatLng is built only when both coordinates are present, so a location missing either
        // one maps to null.
        LatLng(mapLocation.lat!!, mapLocation.lng!!)
    } else {
        null
    }
)

fun PickupAddress.toRemoteModel() = RemoteValraRoAddress(
    address1 = address1,
    address2 = address2,
    landmark = landmark,
    city = city,
    stateCode = state?.stateCode,
    stateName = state?.stateName,
    zipCode = pinCode,
    mapLocation = if (latLng != null) {
        Location(
            lat = latLng.latitude,
            lng = latLng.longitude
        )
    } else {
        null
    }
)
