// Join: TreeTypeAdapter.gson is gson's package-private TreeTypeAdapter.gson field, read from outside its package
package com.google.gson.internal.bind

import com.google.gson.Gson

val TreeTypeAdapter<*>.gson: Gson get() = this.gson
