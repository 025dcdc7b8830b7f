package address.details

import app.bank.model.Address

/** What the address form starts from: the parts of an address the user types in. */
data class AddressFormFields(val flat: String?, val area: String?, val city: String?, val pinCode: String?) {
    constructor(address: Address) : this(address.address1, address.address2, address.city, address.pinCode)
}
