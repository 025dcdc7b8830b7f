/*
 * Supplies the result of `i_2.u` for the JSON UTF-8 media type string, or null instead of letting
 * any `Throwable` from that call or from reading `x_2.d` escape.
 */
package session.replay

import app.compose2.i_2
import kotlin.jvm.internal.Lambda
import ql.x_2
import ql.d

class JsonMediaTypeProvider(arity: Int) : Lambda<x_2?>(arity), Function0<x_2?> {
    override fun invoke(): x_2? {
        return try {
            x_2.d
            i_2.u("application/json; charset=utf-8")
        } catch (throwable: Throwable) {
            null
        }
    }

    companion object {
        val instance = JsonMediaTypeProvider(arity = 0)
    }
}
