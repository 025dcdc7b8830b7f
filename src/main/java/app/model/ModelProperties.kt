package app.model

val FeeType.isServiceFee: Boolean
    get() = isServiceFee()

val FeeType.isCouponDiscount: Boolean
    get() = isCouponDiscount()

val Passport.fullName: String?
    get() = getFullName()

val CoTraveler.fullName: String?
    get() = getFullName()
