// Join: reaches the package-private com.squareup.moshi.AdapterMethodsFactory (toAdapter, fromAdapter, constructor) for json.AdapterMethodsFactory
package com.squareup.moshi

import java.lang.reflect.Method

/** Moshi's adapter method for [method] of [adapter]: the @ToJson form when [toJson], else the @FromJson form. */
fun adapterMethod(adapter: Any, method: Method, toJson: Boolean): Any =
    if (toJson) AdapterMethodsFactory.toAdapter(adapter, method) else AdapterMethodsFactory.fromAdapter(adapter, method)

@Suppress("UNCHECKED_CAST")
fun adapterMethodsFactory(toAdapters: List<Any>, fromAdapters: List<Any>): JsonAdapter.Factory =
    AdapterMethodsFactory(toAdapters as List<AdapterMethodsFactory.AdapterMethod>, fromAdapters as List<AdapterMethodsFactory.AdapterMethod>)
