package app.bank.model

/** A bank charge the user taps; the tap hands it, as it is, to the caller's callback. */
class BankCharge
