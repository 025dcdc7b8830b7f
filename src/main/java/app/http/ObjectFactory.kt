/*
 * Zero-argument factory whose shared INSTANCE returns a new FetchCountriesAction on every invoke.
 */
package app.http

import kotlin.jvm.internal.Lambda

class ObjectFactory(arity: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): FetchCountriesAction {
        return FetchCountriesAction()
    }

    companion object {
        @JvmField
        val INSTANCE = ObjectFactory(0)
    }
}
