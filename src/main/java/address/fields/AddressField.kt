package address.fields

/** The inputs of the address form, in the order they are shown. */
enum class AddressField { Flat, Area, City, State, Pin }
