package app.common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The NavController of the graph this fragment is shown in. */
fun Fragment.navController(): NavController = findNavController()
