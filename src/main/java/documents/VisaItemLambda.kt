/*
 * Two composable lazy-list item lambdas. headerItem passes the fixed text "My Visas" to r_2.z.
 * paddedItem passes a string resource with 32 dp of top padding.
 */
package documents

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvitra.android.R
import io.ktor.utils.io.r_2

internal object VisaItemLambda {
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        r_2.z(text = "My Visas")
    }
    val paddedItem: @Composable LazyItemScope.() -> Unit = {
        r_2.z(Modifier.padding(top = 32.dp), stringResource(R.string.visa_conditions_warnings))
    }
}
