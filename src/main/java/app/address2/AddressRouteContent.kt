package app.address2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.calvitra.android.forex.ui.address.AddressViewModel

@Suppress("UNCHECKED_CAST")
private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed and 1)

/**
 * AddressRouteLambda as a destination's content object, the way the graph builders construct it:
 * the scope and back stack entry are not read.
 */
fun AddressRouteLambda(viewModel: AddressViewModel, onAction: () -> Unit, kind: Int): (Any?, Any?, Composer, Int) -> Unit =
    { _, _, composer, changed -> call(composer, changed) { AddressRouteLambda(kind, viewModel, onAction) } }
