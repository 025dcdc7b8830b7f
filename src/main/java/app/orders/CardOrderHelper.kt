package app.orders

import app.network.CalvitraApiService

/** The API that card orders go through; nothing reads it beyond construction yet. */
class CardOrderHelper(val api: CalvitraApiService)
