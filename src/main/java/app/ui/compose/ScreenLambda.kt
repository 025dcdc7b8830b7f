/*
 * Puts many unrelated four-argument Compose callbacks behind one class and chooses the body by the
 * variant integer fixed at construction. Most variants read a Composer from the third argument and
 * render one screen, handing target and action to it as a view model, list, state or callback.
 * Variants 1, 5 and 7 take an item index in the second argument, and variant 3 takes a
 * CalendarDay. Each of these works out change flags from the fourth argument and may skip its
 * group. Any other variant handles a transform gesture and returns a Boolean that tells whether
 * the event was consumed.
 */
package app.ui.compose

import Fk.F_2
import Fk.H_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import banking.BankDetailRow
import app.banks.BankDetailData
import com.kizitonwose.calendar.core.CalendarDay
import app.calendar2.DayCell
import app.calendar2.DateSelection
import app.compose.util2.ApptComposables
import app.compose2.PassportScanScreen
import app.compose2.UploadDocScreen
import app.form.field.Validatable
import app.form.ui.FieldStateContent
import app.insurance.ComposeScreens
import app.lambdas.MultiLambda
import app.logging.AppLogger
import app.quameria.select.SelectApptRoute
import app.screens.TravelerRequirementRoute
import app.selection.SelectIndexAction
import app.style.ColorPalette
import app.ui.travel.VisaStatusClickListeners
import app.visastatus.VisaStatusScreen
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import com.calvitra.android.quameria.ui.selectAppt.SelectApptViewModel
import com.calvitra.android.visaUnlock.FaqItem
import com.calvitra.android.visaUnlock.faqItems
import io.ktor.utils.io.p_2
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import ll.n_2
import ll.t_2
import passport.PassportField
import app.lazylist.B1_2
import e0.compose

/**
 * target and action are untyped, and each variant casts them to the types it expects, so pairing a
 * variant with the wrong objects fails with a ClassCastException on invoke.
 */
class ScreenLambda(
    @JvmField val target: Any?,
    @JvmField val action: Any?,
    @JvmField val variant: Int,
) :
    Lambda<Any?>(4),
    Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Takes the variant first and forwards the arguments to the primary constructor in its order:
     * target, action, variant.
     */
    constructor(variant: Int, target: Lambda<*>, action: Function0<*>) : this(target, action, variant)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            10 -> {
                val composer = p3 as Composer
                composer.compose { UploadDocScreen(onNavigateBack = action as Function0<Unit>, onSuccess = target as (Any?, Any?, Any?) -> Unit) }
                return Unit
            }

            9 -> {
                val navEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // Writes the class name of SelectApptRoute and the entry's destination route to
                // the log before the screen is drawn.
                AppLogger.log("jagdkahd -- ${SelectApptRoute::class.simpleName} -- ${navEntry.destination.route} ")
                val selectApptVm = target as SelectApptViewModel
                ApptComposables.SelectApptScreen(selectApptVm, action as Function0<Unit>, composer, 8)
                return Unit
            }

            8 -> {
                val composer = p3 as Composer
                composer.compose { PassportScanScreen(onFrontScanned = target as (Any?, Any?, Any?) -> Unit, onBackScanned = action as (Any?, Any?, Any?) -> Unit) }
                return Unit
            }

            7 -> {
                // The index is in p2, and the caller's change flags are in p4.
                val num = (p2 as Number).toInt()
                val composer = p3 as Composer
                val num2 = (p4 as Number).toInt()
                // Compose skip check on the item scope and index.
                var changed2 = num2
                // When the caller gave no state for p1, the code records 4 if the composer saw p1
                // change and 2 if not; the index slot gets 32 or 16 the same way.
                if ((num2 and 6) == 0) {
                    changed2 = num2 or (if (composer.changed(p1)) 4 else 2)
                }
                if ((num2 and 48) == 0) {
                    changed2 = changed2 or (if (composer.changed(num)) 32 else 16)
                }
                // Skips only when the masked flags equal 146. For example, incoming 0 with nothing
                // changed becomes 2 | 16 = 18, and 18 and 147 = 18, so the item is drawn; only
                // incoming flags that already carry 128 can reach 146 and skip.
                if ((changed2 and 147) != 146 || !composer.skipping) {
                    // The index selects a PassportField from the target array, and that field
                    // looks up its Validatable in the action map; the !! throws a
                    // NullPointerException when the map has no entry.
                    val passportField = (target as Array<*>)[num] as PassportField
                    val validatable = (action as Map<*, *>)[passportField] as Validatable?
                    FieldStateContent(null, validatable!!, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p3 as Composer
                val insuranceHostVm = target as InsuranceHostViewModel
                ComposeScreens.InsuranceHostScreen(insuranceHostVm, action as Function0<Unit>, composer, 8)
                return Unit
            }

            5 -> {
                val num3 = (p2 as Number).toInt()
                val composer2 = p3 as Composer
                val num4 = (p4 as Number).toInt()
                var changed5 = num4
                if ((num4 and 6) == 0) {
                    changed5 = num4 or (if (composer2.changed(p1)) 4 else 2)
                }
                if ((num4 and 48) == 0) {
                    changed5 = changed5 or (if (composer2.changed(num3)) 32 else 16)
                }
                if ((changed5 and 147) != 146 || !composer2.skipping) {
                    val faqPair = (target as List<Pair<String, String>>)[num3]
                    val faqList = faqItems
                    val selectedIndex = action as MutableIntState
                    // The item is shown expanded only when its index equals the shared state's
                    // intValue, e.g. index 2 with intValue 2.
                    val isSelected = num3 == selectedIndex.intValue
                    val question = faqPair.first
                    val answer = faqPair.second
                    val stateChanged = composer2.changed(selectedIndex) or composer2.changed(num3 as Any?)
                    // The click callback is kept in the composer's remembered slot and rebuilt
                    // only when the selected-index state or this index changed, or when nothing
                    // has been stored yet.
                    var onClick = composer2.rememberedValue()
                    if (stateChanged || onClick === Composer.Empty) {
                        onClick = SelectIndexAction(num3, selectedIndex)
                        composer2.updateRememberedValue(onClick)
                    }
                    composer2.compose { FaqItem(expanded = isSelected, question = question, answer = answer, onClick = onClick as Function0<Unit>) }
                    // After each FAQ item, p_2.g is called with fixed numbers and a fixed Color.
                    p_2.g(0.0f, 0.0f, 48, 13, Color(4293259263L), null, composer2)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer = p3 as Composer
                VisaStatusScreen(null, target as VisaStatusClickListeners, action as Function0<Unit>, composer, 0, 1)
                return Unit
            }

            3 -> {
                val calendarDay = p2 as CalendarDay
                val composer3 = p3 as Composer
                val num5 = (p4 as Number).toInt()
                var i3 = num5
                // Only the day slot (mask 112) is filled in here: 32 when the day changed and 16
                // when it did not.
                if ((num5 and 112) == 0) {
                    i3 = num5 or (if (composer3.changed(calendarDay)) 32 else 16)
                }
                // Incoming 0 with an unchanged day gives 16, and 16 and 721 = 16, not 144, so the
                // cell is drawn; skipping needs incoming flags that already carry 128.
                if ((i3 and 721) != 144 || !composer3.skipping) {
                    val mutableState = action as MutableState<*>
                    val dateSelection = mutableState.value as DateSelection?
                    val localDate = target as LocalDate
                    // The !! throws when the state holds null. The cell's click callback is a
                    // MultiLambda over the same date and state.
                    composer3.compose { DayCell(calendarDay, localDate, dateSelection!!, MultiLambda(localDate, mutableState, 27) as (CalendarDay) -> Unit) }
                } else {
                    composer3.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = p3 as Composer
                composer.compose { TravelerRequirementRoute(onComplete = action as Function0<Unit>, onRequirementClick = target as (Any, Any) -> Unit) }
                return Unit
            }

            1 -> {
                val num7 = (p2 as Number).toInt()
                val composer4 = p3 as Composer
                val num8 = (p4 as Number).toInt()
                var changed9 = num8
                if ((num8 and 6) == 0) {
                    changed9 = num8 or (if (composer4.changed(p1)) 4 else 2)
                }
                if ((num8 and 48) == 0) {
                    changed9 = changed9 or (if (composer4.changed(num7)) 32 else 16)
                }
                if ((changed9 and 147) != 146 || !composer4.skipping) {
                    val bankDetailData = (target as List<*>)[num7] as BankDetailData
                    composer4.compose { BankDetailRow(bankDetailData) }
                    // The row count comes from the action list, while the row itself comes from
                    // target. With a size of 3, indices 0 and 1 get a divider and index 2 does
                    // not.
                    val size = (action as List<*>).size
                    // Divider between rows, not after the last one.
                    if (num7 < size - 1) {
                        B1_2.h(1, 432, 1, ColorPalette.DividerColor, null, composer4)
                    }
                } else {
                    composer4.skipToGroupEnd()
                }
                return Unit
            }

            0 -> {
                val composer5 = p3 as Composer
                val op = target as ValraRoAddressViewModel
                composer5.compose { PickupScreens.PickupAddressScreen(op, action as Function0<Unit>) }
                return Unit
            }

            else -> {
                // In this gesture branch the arguments are centroid, pan, zoom and time, in that
                // order, rather than a Composer.
                val centroid = p1 as Offset
                val pan = p2 as Offset
                val zoom = (p3 as Number).toFloat()
                val timeMillis = (p4 as Number).toLong()
                val zoomState = target as n_2
                var consume = true
                // Once zoomState.i holds a decision, every later call reuses it and skips the
                // boundary checks below.
                val shouldConsume = zoomState.i
                if (shouldConsume != null) {
                    consume = shouldConsume
                } else {
                    // Without pinch, a pan that pushes against the current offset bound is not consumed.
                    if (zoom == 1.0f) {
                        // When c() returns 1.0, a pan with zoom 1 is never consumed.
                        if (zoomState.c() != 1.0f) {
                            // The ratio sorts the pan by direction: above 3 it is mostly
                            // horizontal and is checked against the x offset bounds; below 0.33 it
                            // is mostly vertical and is checked against the y bounds. For example,
                            // pan (-30, 5) gives 6, so it is horizontal; if the x offset sits at
                            // its lower bound, the pan is not consumed. Pan (4, 0) gives Infinity
                            // and is treated as horizontal; pan (0, 0) gives NaN, fails both tests
                            // and stays consumed.
                            val ratio = Math.abs(pan.x) / Math.abs(pan.y)
                            if (ratio > 3.0f) {
                                val offsetX = zoomState.e
                                if (pan.x < 0.0f && offsetX.value == offsetX.lowerBound) {
                                    consume = false
                                }
                                if (pan.x > 0.0f && offsetX.value == offsetX.upperBound) {
                                    consume = false
                                }
                            } else if (ratio < 0.33) {
                                val offsetY = zoomState.f
                                if (pan.y < 0.0f && offsetY.value == offsetY.lowerBound) {
                                    consume = false
                                }
                                if (pan.y > 0.0f && offsetY.value == offsetY.upperBound) {
                                    consume = false
                                }
                            }
                        } else {
                            consume = false
                        }
                    }
                    // The decision is stored so that the following events of the same gesture keep
                    // it.
                    zoomState.i = consume
                }
                // Only a consumed event builds a t_2 block from the gesture values and zoomState
                // and passes it to H_2.C together with the action cast to F_2.
                if (consume) {
                    val block = t_2(zoom, pan, centroid, timeMillis, null, zoomState)
                    H_2.C(action as F_2, null, 0, block, 3)
                }
                return consume
            }
        }
    }
}
