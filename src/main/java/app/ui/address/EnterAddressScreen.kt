package app.ui.address

/** The forex card's enter-address destination; its serializer comes from [EnterAddressScreenFactory]. */
object EnterAddressScreen
