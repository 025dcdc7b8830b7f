/*
 * Navigation destination body: it validates its scope and entry arguments with
 * AnalyticsUtils.checkArgs under their parameter names, then hands the composer to c_2.h with a
 * null first argument.
 */
package app.navigation2

import X.i_2
import analytics.AnalyticsUtils
import androidx.compose.runtime.Composer
import app.tree.n_2

class ReviewNavContent : Function4<i_2, n_2, Composer, Int, Unit> {

    override operator fun invoke(
        scope: i_2,
        entry: n_2,
        composer: Composer,
        flags: Int,
    ) {
        // The names passed here are the ones reported if an argument check fails, so they must
        // match the lambda's receiver and parameter.
        AnalyticsUtils.checkArgs(flags, scope, "\$this\$composable", entry, "it")
        com.bumptech.glide.c_2.h(null, composer, 0, 1)
    }

    companion object {
        val instance = ReviewNavContent()
    }
}
