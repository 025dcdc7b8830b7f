package shadow

import androidx.compose.ui.graphics.Color

/** The 30% black laid over a system bar color that is too light for its icons. */
val scrimColor: Color
    get() = Color(ShadowDefaults.shadowColor.toULong())
