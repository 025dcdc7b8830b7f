// Join: el.o_2 is kotlinx.serialization.json.internal.JsonElementMarker (internal); b = isUnmarkedNull, whose setter is private, so it is set through the field
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package el

import kotlinx.serialization.json.internal.JsonElementMarker

internal typealias o_2 = JsonElementMarker

private val isUnmarkedNull = JsonElementMarker::class.java.getDeclaredField("isUnmarkedNull").apply { isAccessible = true }

internal var JsonElementMarker.b: Boolean
    get() = isUnmarkedNull.getBoolean(this)
    set(value) = isUnmarkedNull.setBoolean(this, value)
