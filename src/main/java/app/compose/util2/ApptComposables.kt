package app.compose.util2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import app.util2.ScreenHelpers
import com.calvitra.android.quameria.ui.selectAppt.SelectApptViewModel
import e0.compose

/** The appointment screens under the object name the decompiled lambdas call them by, with their composer. */
object ApptComposables {
    /** The confirm step; back goes through the activity's back dispatcher. */
    fun SelectApptScreen(viewModel: SelectApptViewModel, onConfirm: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        ScreenHelpers.SelectApptScreen(viewModel, { backDispatcher?.onBackPressed() }, onConfirm)
    }
}
