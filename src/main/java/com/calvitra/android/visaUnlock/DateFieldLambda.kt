/*
 * Holds every argument of one DateField call so Compose can run that call again when its scope
 * recomposes. The captured values are replayed unchanged; only the composer is new on each run.
 */
package com.calvitra.android.visaUnlock

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.CheckoutReceipt
import app.model.ServiceType
import java.time.LocalDateTime

// Recomposition callback that re-runs the date field composable.
class DateFieldLambda(
    private val modifier: Modifier,
    private val label: String,
    private val dateTime: LocalDateTime,
    private val state: CheckoutReceipt<String?>,
    private val item: ServiceType,
    private val placeholder: String,
    private val value: String,
    private val onClick: Function0<Unit>,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used; the stored mask gets bit 0 set and goes through
     * updateChangedFlags, while defaultFlags is passed on as stored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        VisaUnlockComposables.DateField(
            this.modifier, this.label, this.dateTime, this.state, this.item, this.placeholder, this.value,
            this.onClick, this.enabled, composer, updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
