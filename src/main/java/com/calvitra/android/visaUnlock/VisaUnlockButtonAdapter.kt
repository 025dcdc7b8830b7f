/*
 * Holds all of VisaUnlockButton's arguments so that the button can be drawn again later with only
 * a composer and flags.
 */
package com.calvitra.android.visaUnlock

import N0.*
import B0.*
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.model.ServiceType

class VisaUnlockButtonAdapter(
    val modifier: N0.p_2?,
    val title: String,
    val isMultiple: Boolean,
    val progress: Float,
    val progressText: String?,
    val isLoading: Boolean,
    val serviceType: ServiceType,
    val isFree: Boolean,
    val onClick: Function0<Unit>,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming flags are not used; changed goes to B0.e_2.i0 with bit 0 set, so 4 goes in as
     * 5.
     */
    override fun invoke(composer: Composer, flags: Int) {
        VisaUnlockButtonContentKt.VisaUnlockButton(
            modifier,
            title,
            isMultiple,
            progress,
            progressText,
            isLoading,
            serviceType,
            isFree,
            onClick,
            composer,
            B0.e_2.i0(changed or 0x1),
            defaults
        )
    }
}
