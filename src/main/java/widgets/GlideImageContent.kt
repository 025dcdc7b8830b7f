/*
 * Supplies one of two fixed images as content that is invoked with a composer, chosen by mode. The
 * companion holds one ready instance for each mode.
 */
package widgets

import androidx.compose.runtime.Composer
import app.compose2.getArrowBackIcon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calvitra.android.R
import e0.compose
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda

// mode 0 shows the back icon, other modes the drawable image.
class GlideImageContent(
    arity: Int,
    private val mode: Int
) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = composer.compose {

        when (mode) {
            // Mode 0 passes the back-arrow icon, the localized back string and then two nulls to
            // c_2.p. Any other mode passes the painter of the ic_lock_open_new_tab drawable to
            // c_2.o instead.
            0 -> c_2.p(
                getArrowBackIcon(),
                stringResource(R.string.back),
                null,
                null
            )

            else -> c_2.o(
                painterResource(
                    R .drawable.ic_lock_open_new_tab
                ),
                "",
                null,
                null,
                null,
                0f,
                null
            )
        }
    }

    companion object {
        /**
         * An arity of 2 matches invoke's two parameters, composer and changed.
         */
        val PlaceholderInstance = GlideImageContent(2, 0)


        val ErrorInstance = GlideImageContent(2, 1)
    }
}
