package photoid

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.passport.nav.CameraFacing
import app.util2.ScreenHelpers
import e0.compose

// The passport page picture and its caption, called the way restart lambdas call composables:
// bit 0 of defaults leaves the modifier at its default.

fun PhotoIdImage(modifier: Modifier?, side: CameraFacing, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { ScreenHelpers.PassportImage(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, side) }

fun PhotoIdDetailsText(modifier: Modifier?, side: CameraFacing, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { ScreenHelpers.PassportDetailsText(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, side) }
