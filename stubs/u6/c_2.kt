// Join: u6.c_2 is the app's own app.bank.model.Address under its machine-made name; a is its copy$default
package u6

import app.bank.model.Address

typealias c_2 = Address

/** Address.copy with R8's defaults word: a set bit n keeps field n of [state]. */
fun a(
    state: Address, address1: String?, address2: String?, city: String?, stateName: String?, pinCode: String?,
    latitude: Double?, longitude: Double?, defaults: Int
): Address = Address(
    if ((defaults and 1) != 0) state.address1 else address1,
    if ((defaults and 2) != 0) state.address2 else address2,
    if ((defaults and 4) != 0) state.city else city,
    if ((defaults and 8) != 0) state.state else stateName,
    if ((defaults and 16) != 0) state.pinCode else pinCode,
    if ((defaults and 32) != 0) state.latitude else latitude,
    if ((defaults and 64) != 0) state.longitude else longitude
)
