// Join: app.util.CommonUtils.checkNotNull is Preconditions.checkNotNull; app.util.CommonUtils.awaitCloseSuspending is kotlinx.coroutines.channels.awaitClose (static form); ValraRoAddressScreen is the app's pickup address form merged in (app.compose.util.PickupAddressFormScreen); SelectFieldState is the app's choice field merged in (app.form.ui.FieldStateContent)
package app.util

import androidx.compose.runtime.Composer
import app.compose.util.PickupAddressFormScreen
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import e0.compose
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object CommonUtils {
    /** Preconditions.checkNotNull: [value], or a NullPointerException with [message] when it is null. */
    @JvmStatic fun <T : Any> checkNotNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())

    suspend fun awaitCloseSuspending(scope: ProducerScope<*>, block: () -> Any?) = scope.awaitClose { block() }

    @Suppress("UNUSED_PARAMETER")
    fun ValraRoAddressScreen(viewModel: ValraRoAddressViewModel, onSelectLocation: () -> Unit, onFinish: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { PickupAddressFormScreen(viewModel, onSelectLocation, onFinish) }

    /** The app's choice drop-down merged in (app.form.ui.FieldStateContent for a ChoiceField); the Boolean is the field's enabled state. */
    fun SelectFieldState(modifier: androidx.compose.ui.Modifier?, enabled: Boolean, field: app.form.field.ChoiceField, composer: Composer, changed: Int, defaults: Int) =
        app.form.ui.FieldStateContent(modifier, enabled, field, composer, changed, defaults)
}
