package visa

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.passport.nav.CameraFacing
import app.util2.ScreenHelpers
import e0.compose

// The page instruction for holding the passport to the camera, called the way restart lambdas call
// composables: bit 0 of defaults leaves the modifier at its default.
fun VisaDocumentList(modifier: Modifier?, side: CameraFacing, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { ScreenHelpers.PassportPageInstruction(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, side, false) }
