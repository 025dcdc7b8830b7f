package nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The NavController of the graph this fragment is shown in; throws when it is shown in none. */
fun Fragment.requireNavController(): NavController = findNavController()
