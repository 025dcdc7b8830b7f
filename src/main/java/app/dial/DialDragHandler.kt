/*
 * Turns each drag move on the dial into a snapped rotation and a calendar date. The sign of the
 * angle the pointer sweeps around the centre gives the direction. The pointer angle, less
 * offsetAngle, sets the rotation in 15 degree steps, and each rotation maps to day 1 or 15 of a
 * month. The year follows month wraps, and the date is held between initialPossibleDate and
 * finalDate; turning past a limit pauses input for 50 ms.
 */
package app.dial

import app.core.*
import geometry.OffsetF
import app.core.FormState
import app.core.MutableState
import app.core.ProgressIndicator
import app.compose.util2.VisaFormComposables
import app.pdf.ui.StateSetterLambda
import feedback.FeedbackPerformer
import input.PointerChange
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DialDragHandler(
    private val scope: CoroutineScope,
    private val initialPossibleDate: LocalDate,
    private val initialRotation: Ref.FloatRef,
    private val finalDate: LocalDate,
    private val callback: FeedbackPerformer,
    private val isRunning: MutableState<Boolean>,
    private val isEnabled: MutableState<Boolean>,
    private val angleState: MutableState<OffsetF>,
    private val selectedDateState: MutableState<LocalDate?>,
    private val rotationAngle: ProgressIndicator,
    private val dialAngle: ProgressIndicator,
    private val offsetAngle: ProgressIndicator,
    private val previousDateState: MutableState<LocalDate?>,
    private val yearOffset: FormState
) : Lambda<Unit>(2), (PointerChange, OffsetF) -> Unit {
    override fun invoke(
        change: PointerChange,
        offset: OffsetF
    ) {
        val dragAmount = offset.packedValue
        val booleanValue = isRunning.value
        // While isRunning is false, moves change no angles or dates and only launch the action
        // built from isEnabled.
        if (!booleanValue) {
            val enableAction = StateSetterLambda(isEnabled, 25)
            scope.launch { enableAction() }
        } else {
            val position = change.position
            // Subtracting the drag amount gives where the pointer was before this move.
            val previousPosition = OffsetF.minus(position, dragAmount)
            val center =
                VisaFormComposables.getOffsetValue(angleState)
            val previousAngle = Math.atan2(
                (OffsetF.getY(previousPosition) - OffsetF.getY(center)).toDouble(),
                (OffsetF.getX(previousPosition) - OffsetF.getX(center)).toDouble()
            ).toFloat()
            val currentAngle = Math.atan2(
                (OffsetF.getY(position) - OffsetF.getY(center)).toDouble(),
                (OffsetF.getX(position) - OffsetF.getX(center)).toDouble()
            ).toFloat()
            var angleDelta = (currentAngle - previousAngle).toDouble()
            // Bring the angle change into the range [-pi, pi]
            if (angleDelta > 3.141592653589793) {
                angleDelta -= 6.283185307179586
            }
            // For example, a previous angle of 3.0 rad and a current angle of -3.0 rad give -6.0.
            // Adding 2 pi turns that into 0.283, a small turn across the seam instead of almost a
            // full circle.
            val normalizedDelta =
                if (angleDelta < -3.141592653589793) angleDelta + 6.283185307179586 else angleDelta
            // flag is true when the atan2 angle decreases. It is the direction used for the limits
            // and for year changes.
            val flag = normalizedDelta < 0.0
            val value = selectedDateState.value
            val m = rotationAngle
            // This blocks the lower limit. With no date and flag false, or with a date in the year
            // of initialPossibleDate at initialRotation and flag false, control falls through to
            // the pause at the end.
            if ((value == null || value.year != initialPossibleDate.year || m.value != initialRotation.element || flag) &&
                (selectedDateState.value != null || flag)
            ) {
                val value1 = selectedDateState.value
                // This blocks the upper limit. A date two years after the year of
                // initialPossibleDate, at initialRotation, with flag true also pauses.
                if (value1 == null || value1.year != initialPossibleDate.year + 2 || m.value != initialRotation.element || !flag) {
                    val previousRotation = m.value
                    // dialAngle gets the rotation from before this step, even when the step below
                    // turns out to be zero.
                    dialAngle.value = previousRotation
                    // Snap the rotation to 15 degree steps
                    val step = ((VisaFormComposables.angleBetween(angleState.value.packedValue, position) -
                        offsetAngle.value - m.value) / 15.0f).toInt() * 15.0f
                    // For example, pointer angle 100, offsetAngle 10 and rotation 45 give (100 -
                    // 10 - 45) / 15 = 3, a step of 45 and a new rotation of 90. A difference of
                    // -20 truncates toward zero to -15. The modulo can go negative, so 0 plus -15
                    // becomes 345.
                    var newRotation = (m.value + step) % 360.0f
                    if (newRotation < 0.0f) {
                        newRotation += 360.0f
                    }
                    // A zero step returns without changing the date or giving feedback.
                    if (newRotation == m.value) {
                        return
                    }
                    m.value = newRotation
                    if (m.value < 0.0f) {
                        m.value = m.value + 360.0f
                    }
                    // Each 30 degrees is one month, counted backwards from 360. Rotation 345 gives
                    // degrees 15, month 1, and (30 - 15) % 2 * 15 = 15, so day 15. Rotation 330
                    // gives degrees 30, month 2 and remainder 0, so day 1. The remainder is 0 or
                    // 1, so the day is only ever 1 or 15, which is valid in any month.
                    val degrees = (360 - m.value.toInt()) % 360
                    val month = degrees / 30 + 1
                    var s = ((month * 30 - degrees) % 2 * 15).toString()
                    if (s == "0") s = "1"
                    // The zero padding does not change the number that parseInt returns.
                    val dayText = if (s.length < 2) {
                        "0" + s
                    } else {
                        s
                    }
                    // The current year here is replaced below by the value of yearOffset, which
                    // becomes the year of the stored date.
                    val localDate = LocalDate.of(
                        LocalDate.now().year,
                        month,
                        Integer.parseInt(dayText)
                    )
                    // Going from December to January with flag true moves the year forward by one,
                    // and January to December with flag false moves it back. previousDateState
                    // keeps the unadjusted month for the next comparison.
                    val value3 = previousDateState.value
                    if (value3 != null) {
                        val monthValue = previousDateState.value!!.monthValue
                        val monthValue2 = localDate.monthValue
                        if (monthValue == 12 && monthValue2 == 1 && flag) {
                            yearOffset.value = yearOffset.value + 1
                        } else if (monthValue == 1 && monthValue2 == 12 && !flag) {
                            yearOffset.value = yearOffset.value - 1
                        }
                    }
                    previousDateState.value = localDate
                    selectedDateState.value = localDate.withYear(yearOffset.value)
                    val value2 = selectedDateState.value
                    if (value2 != null) {
                        // A new date past finalDate is clamped and the rotation is reset.
                        // Running then pauses for 50 ms.
                        if (value2.isAfter(finalDate)) {
                            selectedDateState.value = finalDate
                            m.value = initialRotation.element
                            isRunning.value = false
                            isEnabled.value = true
                            scope.launch {
                                delay(50)
                                isRunning.value = true
                            }
                            return
                        }
                    }
                    // Back at initialRotation within the starting year, the date returns to
                    // exactly initialPossibleDate.
                    if (m.value == initialRotation.element) {
                        val value4 = selectedDateState.value
                        if (value4 != null && value4.year == initialPossibleDate.year) {
                            selectedDateState.value = initialPossibleDate
                        }
                    }
                    // Any date before initialPossibleDate is raised to it.
                    if (selectedDateState.value != null) {
                        val value4 = selectedDateState.value!!
                        if (value4.year <= initialPossibleDate.year) {
                            val value5 = selectedDateState.value!!
                            if (value5.isBefore(initialPossibleDate)) {
                                selectedDateState.value = initialPossibleDate
                            }
                        }
                    }
                    // Feedback fires once for each accepted step.
                    callback.perform(0)
                    return
                }
            }
            // This is reached only when a limit blocks the move. Input pauses for 50 ms with
            // isEnabled set to true.
            isRunning.value = false
            isEnabled.value = true
            scope.launch {
                delay(50)
                isRunning.value = true
            }
        }
    }
}
