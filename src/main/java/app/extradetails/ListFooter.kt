package app.extradetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The last item of a list: room under its final row, above the navigation bar. */
object ListFooter {
    val content: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.navigationBarsPadding().height(24.dp)) }
}
