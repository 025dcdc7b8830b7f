// Join: oi.b_2 is ktor's HttpClientCall (a = client, e = request, f = response; a response's e = content), oi.d_2 is its SavedHttpCall(client, request, response, body)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(io.ktor.util.InternalAPI::class)
package oi

import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel

typealias b_2 = io.ktor.client.call.HttpClientCall

typealias d_2 = io.ktor.client.call.SavedHttpCall

val b_2.a get() = client

fun b_2.e() = request

fun b_2.f() = response

fun HttpResponse.e(): ByteReadChannel = content
