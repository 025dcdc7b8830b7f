package forex

import androidx.navigation.NavController

/**
 * Back on a forex host screen: pops the host's own stack, and leaves the host through onBack only
 * when nothing was left to pop.
 */
fun onBackWhenStackEmpty(navController: NavController, onBack: () -> Unit) {
    if (!navController.popBackStack()) {
        onBack()
    }
}
