package app.explore.detail

import androidx.compose.runtime.Composer
import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import e0.compose

/** The country page called with an explicit composer, as the screen switch lambdas call it. */
fun CountryDetailScreen(
    model: CountryDetailViewModel,
    onBackClick: () -> Unit,
    onApplyClick: (Any?) -> Unit,
    onApplyBlackClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.compose { app.explore.countrydetail.CountryDetailScreen(model, onBackClick, onApplyClick, onApplyBlackClick) }
