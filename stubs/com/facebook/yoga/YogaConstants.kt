// Stand-in for yoga (shipped in react-android, not served).
package com.facebook.yoga

object YogaConstants {
    const val UNDEFINED = Float.NaN

    @JvmStatic
    fun isUndefined(value: Float) = value.isNaN()
}
