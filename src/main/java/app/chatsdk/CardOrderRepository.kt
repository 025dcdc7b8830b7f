package app.chatsdk

import app.network.ApiService

/** Forex card orders: the API together with the fee flows and the location settings it prices with. */
class CardOrderRepository(
    val api: ApiService,
    val requestFlows: RequestFlowFactory,
    val etaInfo: EtaInfoManager,
)
