/*
 * Exposes a Kotlin boolean function as a java.util.function.Predicate. For kind 0 and for any
 * other value, the wrapped function decides the result.
 */
package com.calvitra.android.data.model

import java.util.function.Predicate

internal class PredicateAdapter<T>(val function: (T) -> Boolean, val kind: Int): Predicate<T> {
    override fun test(t: T): Boolean {
        return when (kind) {
            0 -> invokePredicate(t, function)
            else -> function(t)
        }
    }
}

private fun <T> invokePredicate(t: T, function: (T) -> Boolean): Boolean = function(t)
