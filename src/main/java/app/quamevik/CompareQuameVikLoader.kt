package app.quamevik

import app.util3.AppHelpers
import com.calvitra.android.forex.ui.quameVik.CompareQuameVikViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body for the first rates load. It raises the first loading flag and requests rates for
 * both card ids. It then either publishes the list or raises the second loading flag, and finally
 * clears the first flag.
 */
class CompareQuameVikLoader(
    val viewModel: CompareQuameVikViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // resume point of the state machine
    var label: Int = 0

    /**
     * Each run gets a fresh instance, so label starts at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return CompareQuameVikLoader(this.viewModel, completion as Continuation<Any?>?)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>?) as CompareQuameVikLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val vm = viewModel
        var response: Any?
        when (label) {
            0 -> {
                AppHelpers.throwOnFailure(result)
                val loadingState = vm.firstLoadingState
                // label is set before every suspending call, so a resume continues at the step
                // after it.
                label = 1
                loadingState.emit(true, this)
                if (unit == suspended) return suspended
            }
            1 -> AppHelpers.throwOnFailure(result)
            2 -> {
                AppHelpers.throwOnFailure(result)
                // Resuming at 2 carries the request's result. A missing list leads to the second
                // loading flag.
                val list = (result as Result<*>).getOrNull() as List<*>?
                return finishFirstLoad(list, vm, unit, suspended)
            }
            // Both branches of finishFirstLoad resume here. Only clearing the first flag remains.
            3, 4 -> {
                AppHelpers.throwOnFailure(result)
                label = 5
                vm.firstLoadingState.emit(false, this)
                if (unit == suspended) return suspended
                return unit
            }
            5 -> {
                AppHelpers.throwOnFailure(result)
                return unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val repo = vm.repository
        label = 2
        response = repo.sendRequest(vm.firstCardId, vm.secondCardId, this)
        if (response == suspended) return suspended
        // a failed result is never a list
        return finishFirstLoad(response as? List<*>, vm, unit, suspended)
    }

    private fun finishFirstLoad(list: Any?, vm: CompareQuameVikViewModel, unit: Unit, suspended: Any): Any? {
        if (list != null) {
            label = 3
            vm.ratesState.emit(list, this)
            if (unit == suspended) return suspended
        } else {
            label = 4
            vm.secondLoadingState.emit(true, this)
            if (unit == suspended) return suspended
        }
        // The first loading flag is cleared on both paths.
        label = 5
        vm.firstLoadingState.emit(false, this)
        if (unit == suspended) return suspended
        return unit
    }
}
