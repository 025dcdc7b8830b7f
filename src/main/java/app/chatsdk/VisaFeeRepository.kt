package app.chatsdk

/** The visa ETA requests the fee lookups run through, as they are handed them. */
typealias VisaFeeRepository = RequestFlowFactory
