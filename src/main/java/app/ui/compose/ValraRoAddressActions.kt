/*
 * Runs one of three location actions on a ValraRoAddressViewModel and then calls p2. Kind 0
 * toggles the mode, kind 1 starts LoadInParallel, and any other kind sets CURRENT_LOCATION.
 */
package app.ui.compose

import valraro.ui.LoadInParallel
import valraro.ui.LocationType
import androidx.lifecycle.viewModelScope
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import kotlin.jvm.internal.Lambda

class ValraRoAddressActions(val model: ValraRoAddressViewModel, val p2: Function0<Unit>, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                model.toggleLocationMode()
                p2.invoke()
                return
            }
            1 -> {
                // The model's viewModelScope and a LoadInParallel built from the model go to
                // Fk.H_2.C.
                Fk.H_2.C(model.viewModelScope, Fk.Q_2.c, 0, LoadInParallel(model, null), 2)
                p2.invoke()
                return
            }
            else -> {
                model.setLocationMode(LocationType.CURRENT_LOCATION)
                p2.invoke()
                return
            }
        }
    }
}
