// Join: L7.b_2 is navigation-fragment's NavHostFragment.findNavController (p)
package L7

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object b_2 {
    @JvmStatic fun p(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
