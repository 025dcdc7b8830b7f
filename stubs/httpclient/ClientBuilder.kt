// Join: httpclient.* are okhttp's OkHttpClient.Builder and Cache (DiskCache); HttpClient(builder) builds the client, cache sets the builder's cache
package httpclient

import okhttp3.Cache
import okhttp3.OkHttpClient

typealias ClientBuilder = OkHttpClient.Builder
typealias DiskCache = Cache

fun HttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

var OkHttpClient.Builder.cache: Cache?
    get() = build().cache
    set(value) {
        cache(value)
    }
