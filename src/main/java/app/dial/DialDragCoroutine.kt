/*
 * Starts drag handling on the dial. One handler is built for the drag start from the centre offset
 * and two of the angle indicators. DialDragHandler turns each drag move into a snapped rotation
 * and a date. Both handlers share the same state objects and are passed to
 * DragGestures.detectDrag, which runs in this pointer scope.
 */
package app.dial

import app.core.*
import geometry.OffsetF
import kotlinx.coroutines.CoroutineScope
import app.core.FormState
import app.core.MutableState
import app.core.ProgressIndicator
import app.fling.DragGestures
import app.navigation3.StateDispatchLambda
import feedback.FeedbackPerformer
import input.PointerScope
import kotlin.jvm.internal.Ref
import java.time.LocalDate

suspend fun PointerScope.DialDragCoroutine(
    angleState: MutableState<OffsetF>,
    rotationAngleState: ProgressIndicator,
    offsetAngleState: ProgressIndicator,
    scope: CoroutineScope,
    initialPossibleDate: LocalDate,
    initialRotation: Ref.FloatRef,
    finalDate: LocalDate,
    callback: FeedbackPerformer,
    isRunningState: MutableState<Boolean>,
    isEnabledState: MutableState<Boolean>,
    selectedDateState: MutableState<LocalDate?>,
    dialAngleState: ProgressIndicator,
    previousDateState: MutableState<LocalDate?>,
    yearOffsetState: FormState
) {
    val dragStart = StateDispatchLambda(angleState, rotationAngleState, offsetAngleState, 24)
    // The limit dates, the year state and the feedback performer reach only the move handler.
    val dialDragHandler = DialDragHandler(
        scope,
        initialPossibleDate,
        initialRotation,
        finalDate,
        callback,
        isRunningState,
        isEnabledState,
        angleState,
        selectedDateState,
        rotationAngleState,
        dialAngleState,
        offsetAngleState,
        previousDateState,
        yearOffsetState
    )
    DragGestures.detectDrag(this, onDragStart = dragStart, onDrag = dialDragHandler)
}
