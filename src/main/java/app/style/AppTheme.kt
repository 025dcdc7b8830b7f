package app.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.calvitra.android.ui.theme.CalvitraTheme

/** The app theme around content handed over as a restart lambda. */
@Composable
fun AppTheme(content: (Composer, Int) -> Unit) = CalvitraTheme { content(currentComposer, 0) }
