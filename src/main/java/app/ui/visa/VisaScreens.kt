package app.ui.visa

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

/** Helpers the visa screens and their navigation graphs call under one name. */
object VisaScreens {
    /** A named navigation argument set up by [builder]. */
    fun createNamedEvent(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument = navArgument(name, builder)
}
