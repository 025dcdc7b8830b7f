package app.passport.nav

import androidx.lifecycle.SavedStateHandle
import app.config.AddressCreator
import java.net.URLDecoder

/** The passport routes' arguments, read from the SavedStateHandle (ids arrive URL-encoded). */
class PassportArgs(private val savedStateHandle: SavedStateHandle) {
    fun applicationId(): String = decoded("applicationId")
    fun travelerId(): String = decoded("travelerId")
    /** The raw scanType argument, as the route stored it. */
    val scanType: Any? get() = savedStateHandle["scanType"]

    private fun decoded(key: String): String =
        URLDecoder.decode(checkNotNull(savedStateHandle.get<String>(key)), AddressCreator.CHARACTER_ENCODING)
}
