package app.network

/** The DI graph and its repositories name ApiService this way. */
typealias CalvitraApiService = ApiService
