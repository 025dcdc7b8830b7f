// Join: com.google.gson.internal.p_2 is gson's ObjectConstructor (l = construct)
package com.google.gson.internal

interface p_2 {
    fun l(): Any?
}
