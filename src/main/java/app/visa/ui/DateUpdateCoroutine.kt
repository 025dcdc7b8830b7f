/*
 * Coroutine body that writes today's date into a mutable state value, formatted by
 * DateFormatting.formatLocalDate with the pattern dd MMM yyyy. invoke builds a fresh copy through
 * create and runs it at once. The body has no suspension point, so it finishes within that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.visa.ui

import kotlinx.coroutines.CoroutineScope as TaskScope
import app.checkout.models.AppUtils as DateFormatting
import app.runtime.MutableValue
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DateUpdateCoroutine(
    @JvmField val dateState: MutableValue,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    public override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return DateUpdateCoroutine(dateState, continuation)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val coroutine = create(o as TaskScope, o1 as Continuation<*>) as DateUpdateCoroutine
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows any failure passed in, before the state is touched.
        result.getOrThrow()
        // LocalDate.now reads the system clock in the default time zone.
        val date = LocalDate.now()
        dateState.value = DateFormatting.formatLocalDate("dd MMM yyyy", date)
        return Unit
    }
}
