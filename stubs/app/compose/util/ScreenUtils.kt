// Join: app.compose.util.ScreenUtils.createQuery is androidx.datastore.preferences.preferencesDataStore (mask 14: migrations and scope defaulted); ValraRoScreen is the app's pickup date step merged in (PickupSlotScreenContent); StepCard is the app's marital status field merged in (app.form.ui.FieldStateContent); SkipButton is the app's visa-ready sheet body (app.compose.util.SkipButton); TripDatesSection is the insurance step's trip card (app.compose.util.TripDatesSection).
package app.compose.util

import androidx.compose.runtime.Composer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import e0.compose
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object ScreenUtils {
    fun createQuery(name: String, corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?, mask: Int) =
        preferencesDataStore(name, corruptionHandler)

    @Suppress("UNUSED_PARAMETER")
    fun ValraRoScreen(viewModel: ValraRoAddressViewModel, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { PickupSlotScreenContent(viewModel, onContinue, onBack) }

    /** The app's marital status drop-down merged in (app.form.ui.FieldStateContent for a MaritalStatusField); the Boolean is the field's enabled state. */
    fun StepCard(modifier: androidx.compose.ui.Modifier?, enabled: Boolean, field: app.form.field.MaritalStatusField, composer: Composer, changed: Int, defaults: Int) =
        app.form.ui.FieldStateContent(modifier, enabled, field, composer, changed, defaults)

    @androidx.compose.runtime.Composable
    fun SkipButton(readyCount: Int, onSkipClick: () -> Unit) = app.compose.util.SkipButton(readyCount = readyCount, onSkipClick = onSkipClick)

    @Suppress("UNUSED_PARAMETER")
    fun SkipButton(modifier: androidx.compose.ui.Modifier?, readyCount: Int, onSkipClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { app.compose.util.SkipButton(modifier ?: androidx.compose.ui.Modifier, readyCount, onSkipClick) }

    /** TripDatesSection with its composer; defaults bit 0 leaves the modifier out. */
    @Suppress("LocalVariableName", "FunctionParameterNaming")
    fun TripDatesSection(
        modifier: androidx.compose.ui.Modifier?, dayCount: Int, startDate: java.time.LocalDate, endDate: java.time.LocalDate, label: String,
        style: Int, onDismiss: () -> Unit, onSelect: (Int) -> Unit, `$composer`: Composer, `$changed`: Int, `$default`: Int
    ) = `$composer`.compose {
        app.compose.util.TripDatesSection(if (`$default` and 1 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier, dayCount, startDate, endDate, label, style, onDismiss, onSelect)
    }
}
