package tracking

import app.http.ApiClient
import logging.TagLogger

/** The network-log sink is the shared HTTP client; its writer is the client's tag logger. */
typealias NetworkLogSink = ApiClient
typealias LogWriter = TagLogger

val NetworkLogSink.writer: LogWriter get() = logger

fun LogWriter.write(tag: String, message: String) = log(tag, message)
