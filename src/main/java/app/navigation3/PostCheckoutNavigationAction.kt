/*
 * Navigation callback chosen by id. Both branches first refresh the view model with hideError
 * false, then navigate with popBackStack set. Id 0 goes to the passport graph route, and any other
 * id goes to the photo route.
 */
package app.navigation3

import app.tree.*
import app.passport.nav.PassportNavGraph
import app.photo2.PhotoNavigation
import app.tree.NavController
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel

class PostCheckoutNavigationAction(val viewModel: QuameriaPostCheckoutViewModel, val navigator: NavController, val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                viewModel.refresh(hideError = false)
                navigator.navigate(route = PassportNavGraph.graphRoute, popBackStack = true)
            }
            else -> {
                viewModel.refresh(hideError = false)
                navigator.navigate(route = PhotoNavigation.photoRoute, popBackStack = true)
            }
        }
    }
}
