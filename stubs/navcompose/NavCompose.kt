// Join: navcompose.ComposeDestination and ComposeDialogDestination are androidx.navigation.compose's ComposeNavigator.Destination and DialogNavigator.Destination; content is their composable content
package navcompose

import androidx.compose.runtime.Composer
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

typealias ComposeDestination = ComposeNavigator.Destination
typealias ComposeDialogDestination = DialogNavigator.Destination

/** The content of a composable destination: AnimatedContentScope.(NavBackStackEntry) -> Unit. */
class DestinationContent internal constructor(private val block: Function4<Any?, Any?, Composer, Int, Unit>) {
    fun render(scope: Any?, entry: Any?, composer: Composer, changed: Int) = block(scope, entry, composer, changed)
}

@Suppress("UNCHECKED_CAST")
val ComposeNavigator.Destination.content: DestinationContent
    get() = DestinationContent(NavComposeJoin.content(this) as Function4<Any?, Any?, Composer, Int, Unit>)

@Suppress("UNCHECKED_CAST")
val DialogNavigator.Destination.content: Function3<Any?, Composer, Int, Unit>
    get() = NavComposeJoin.content(this) as Function3<Any?, Composer, Int, Unit>
