package app.visa.remote

import app.network.RequestConfig

/**
 * The server side of the applicant's held (BelvoTo) visa: [send] makes the call named by [path]
 * the way [config] says, with [parts] attached, and gives back the server's answer.
 */
interface RemoteBelvoToVisa {
    suspend fun send(path: String, config: RequestConfig, parts: List<Any?>): Any?
}
