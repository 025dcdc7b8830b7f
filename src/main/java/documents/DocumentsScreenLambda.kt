/*
 * Two composable lambdas kept in an object. listItem passes a DocumentState with both lists null,
 * along with the no-op handlers from UnitActionLambda and ItemConstraintLambda, to r_2.i.
 */
package documents

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvitra.android.R
import com.bumptech.glide.c_2
import io.ktor.utils.io.r_2
import app.compose2.l

internal object DocumentsScreenLambda {
    val imageItem: @Composable () -> Unit = {
        c_2.p(l.r(), stringResource(R.string.visa_image))
    }
    val listItem: @Composable () -> Unit = {
        r_2.i(
            DocumentState(null, null),
            UnitActionLambda.emptyAction,
            ItemConstraintLambda.itemAction,
            ItemConstraintLambda.documentAction,
            UnitActionLambda.emptyActionB,
            UnitActionLambda.emptyActionC,
        )
    }
}
