package app.viewdocument

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.style.ThemeSurface
import app.util2.ScreenHelpers
import e0.compose

// The document screen's composables called with an explicit composer, in the argument order of its
// restart lambdas.

fun ScreenHelpers.Companion.ScreenTopBar(
    defaults: Int, changed: Int, modifier: Modifier, composer: Composer, title: String, onBackClick: () -> Unit, hideBack: Boolean,
) = composer.compose { ScreenTopBar(modifier, title, hideBack, onBackClick) }

fun ScreenHelpers.Companion.UpdateDeleteButtons(
    modifier: Modifier, showUpdate: Boolean, showDelete: Boolean, onUpdateClick: () -> Unit, onDeleteClick: () -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = composer.compose { UpdateDeleteButtons(modifier, showUpdate, showDelete, onUpdateClick, onDeleteClick) }

fun ThemeSurface.renderSurface(enabled: Boolean, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { renderSurface(enabled) { content(currentComposer, 0) } }
