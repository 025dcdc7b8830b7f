// Join: ql is okhttp3 (B_2 = OkHttpClient.Builder, C_2 = OkHttpClient, e_2 = Cache, p_2 = Dispatcher, t_2 = Headers, x_2 = MediaType, O_2 = ResponseBody)
package ql

import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

typealias B_2 = OkHttpClient.Builder
typealias C_2 = OkHttpClient
typealias e_2 = Cache
typealias p_2 = Dispatcher
typealias t_2 = okhttp3.Headers
typealias x_2 = MediaType
typealias O_2 = okhttp3.ResponseBody

fun OkHttpClient.Builder.a(interceptor: Interceptor): OkHttpClient.Builder = addInterceptor(interceptor)
fun OkHttpClient.Builder.b(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = connectTimeout(timeout, unit)
fun OkHttpClient.Builder.c(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = readTimeout(timeout, unit)
fun OkHttpClient.Builder.d(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = writeTimeout(timeout, unit)
var OkHttpClient.Builder.a: Dispatcher
    get() = build().dispatcher
    set(value) { dispatcher(value) }
var OkHttpClient.Builder.k: Cache?
    get() = build().cache
    set(value) { cache(value) }

val MediaType.Companion.d: MediaType.Companion get() = this
