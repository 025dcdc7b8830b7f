/*
 * Step list with a heading; steps are untyped and default empty.
 */
package com.calvitra.android.data.model

data class AfcProcessSteps(
    val heading: String? = null,
    val steps: List<Any> = emptyList()
)
