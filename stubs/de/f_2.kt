// Join: de.f_2 is an R8-merged bag; Y is ktor-io's ByteReadPacket.readBytes(), f is compose-ui's Dialog(onDismissRequest, content)
package de

import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.readBytes
import e0.compose

object f_2 {
    @JvmStatic fun Y(packet: ByteReadPacket): ByteArray = packet.readBytes()

    /** Dialog(onDismissRequest, content) with default properties. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun f(changed: Int, composer: androidx.compose.runtime.Composer, onDismissRequest: () -> Unit, content: Any) =
        composer.compose { androidx.compose.ui.window.Dialog(onDismissRequest, content = content as @androidx.compose.runtime.Composable () -> Unit) }
}
