/*
 * Parameterless action that, when invoked, runs one of thirteen bottom-sheet behaviors chosen by
 * kind, using the given scope, sheet state and completion callback. Kinds 0 to 10 each launch a
 * coroutine running one helper object built from the sheet state and callback. Kind 11 reads the
 * sheet's current value and anchors to choose between expanding and partially expanding. Any other
 * kind hides the sheet only if the draggable state accepts Hidden. Every launch goes into the
 * caller's scope, so cancelling that scope cancels the launched work.
 */
package app.banks

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.lazylist.RemoteCallService
import app.lazylist.ErrorCallback
import app.location.CallbackLambda
import app.visa.flow.VisaStartupAction
import app.navigation.SuspendThenRun
import app.navigation.SuspendThenCallback
import app.phoneauth2.AwaitAndInvoke
import app.auth.otp.DelayedDismissLambda
import app.travel.ui2.InvokeAfterCoroutine
import app.flow.FlowCoroutine
import app.review.SheetDismissCoroutine
import app.visa.ui.ExpandSheetCoroutine
import app.visa.ui.PartialExpandCoroutine
import app.visa.ui.HideSheetCoroutine
import com.calvitra.android.application.checkout.DelayedActionCoroutine
import com.calvitra.android.visaUnlock.AwaitAndRunCallback

class SheetActionLambda(
    private val scope: CoroutineScope,
    private val sheetState: RemoteCallService,
    private val onComplete: () -> Unit,
    private val kind: Int,
) :() -> Unit {
    /**
     * Same as the primary constructor with the first two arguments swapped, so callers may pass
     * the sheet state first.
     */
    constructor(  sheetState: RemoteCallService
                      , scope: CoroutineScope,
                  onComplete: () -> Unit,
                  kind:Int)
            :this(scope,sheetState,onComplete,  kind)
    override fun invoke() {
        val onRequestClose = onComplete
        when(kind) {
            // Kind 0 launches SheetHideCoroutine, which hides the sheet and calls onComplete once
            // hide returns.
            0 -> scope.launch {
                SheetHideCoroutine(sheetState, onRequestClose).run()
            }

            // Kinds 1 to 10 follow the same shape: each launches one helper built from the sheet
            // state and the close callback, then calls its run.
            1 ->                     scope.launch {
                InvokeAfterCoroutine(sheetState, onRequestClose).run()
            }

            2 -> scope.launch {
                DelayedDismissLambda(sheetState, onRequestClose).run()
            }

            3 -> scope.launch {
                AwaitAndInvoke(sheetState, onRequestClose).run()
            }

            4 -> scope.launch {
                SuspendThenRun(sheetState, onRequestClose).run()
            }

            5 ->  scope.launch {
                SuspendThenCallback(sheetState, onRequestClose).run()
            }

            6 -> {
                scope.launch {
                    VisaStartupAction(sheetState, onRequestClose).run()
                }

            }

            7 -> scope.launch {
                DelayedActionCoroutine(
                    sheetState,
                    onRequestClose
                ).run()
            }

            8 ->  scope.launch {
                AwaitAndRunCallback(sheetState, onRequestClose).run()
            }

            9 -> scope.launch {
                SheetDismissCoroutine(sheetState, onRequestClose).run()
            }

            10 -> scope.launch {
               FlowCoroutine(sheetState, onRequestClose).run()
            }

            11 ->  {
                val state = sheetState
                val onRequestClose = onComplete
                val currentValue: SheetValue = state.currentValue()
                // When the sheet is expanded and its anchors include PartiallyExpanded, it
                // launches ExpandSheetCoroutine and returns before any completion callback is
                // attached.
                if (currentValue == SheetValue.Expanded) {
                    if (state.draggableState.anchors().positions.containsKey(SheetValue.PartiallyExpanded)) {
                        scope.launch {
                            ExpandSheetCoroutine(
                                state
                            ).run()
                        }
                        // Returning here keeps the partial-expand launch below from also running.
                        return
                    }
                }
                // All other states launch PartialExpandCoroutine, and CallbackLambda(13,
                // onComplete) runs when that job completes, whether it finishes, fails or is
                // cancelled.
                scope.launch {
                                PartialExpandCoroutine(
                                    state
                                ).run()
                            }.invokeOnCompletion(CallbackLambda(13, onRequestClose))
            }

            else -> {
                val state = sheetState
                val onDismissRequest =  onComplete
                // confirmValueChange is asked whether Hidden is allowed. If it returns false,
                // nothing is launched and the callback is never attached; if true,
                // HideSheetCoroutine runs with ErrorCallback attached for completion.
                val sheetValue = state.draggableState.confirmValueChange.invoke(SheetValue.Hidden) as Boolean
                if (sheetValue) {
                    scope.launch {
                        HideSheetCoroutine(
                            state
                        ).run()
                    }.invokeOnCompletion(ErrorCallback(state, onDismissRequest, 0))
                }
            }
        }
    }
}
