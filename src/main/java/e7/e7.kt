package e7

import androidx.compose.runtime.Composer

/** Shared composable lambdas: [a] is TravelerTabs' divider, left empty so the screen draws its own below the row. */
object s_2 {
    @JvmField val a: (Composer, Int) -> Unit = { _, _ -> }
}
