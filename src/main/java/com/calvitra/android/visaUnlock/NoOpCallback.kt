/*
 * Holds a Function0 whose invoke does nothing, shared as the single INSTANCE built with arity 0.
 */
package com.calvitra.android.visaUnlock

import kotlin.jvm.internal.Lambda

class NoOpCallback(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NoOpCallback(0)
    }
}
