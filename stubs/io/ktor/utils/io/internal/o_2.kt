// Join: io.ktor.utils.io.internal.o_2 is an R8-merged bag of the realtime-database client's helpers (path to string, hard assert) and Compose text selection's adjustment helpers (k, l, s); not ktor
package io.ktor.utils.io.internal

import app.imaging.DynamicHolder
import handles.HandleInfo
import selection.RemoteApplicant
import selection.SelectionRange

object o_2 {
    /** The wire form of a path: its segments joined by "/", or "/" for the root. */
    @JvmStatic fun A(segments: List<*>): String = if (segments.isEmpty()) "/" else segments.joinToString("/")

    /** Fails with an AssertionError when [condition] does not hold. */
    @JvmStatic fun x(condition: Boolean, message: String) {
        if (!condition) throw AssertionError("hardAssert failed: $message")
    }

    /** Both handles snapped to the boundaries [boundary] finds around them (the selection's word or paragraph adjustment). */
    @JvmStatic fun k(holder: DynamicHolder, boundary: RemoteApplicant): SelectionRange {
        val info = holder.secondary as HandleInfo
        val crossed = info.startOffset > info.endOffset
        val start = boundary.boundary(info, info.startOffset)
        val end = boundary.boundary(info, info.endOffset)
        return SelectionRange(info.anchorAt(if (crossed) start.end else start.start), info.anchorAt(if (crossed) end.start else end.end), crossed)
    }

    /** The moving handle's anchor at its raw offset, or [anchor] itself while the handle has not left it. */
    @JvmStatic fun l(holder: DynamicHolder, info: HandleInfo, anchor: SelectionRange.AnchorInfo): SelectionRange.AnchorInfo {
        val offset = if (info.isStartHandle) info.startOffset else info.endOffset
        return if (offset == anchor.offset) anchor else info.anchorAt(offset)
    }

    /** A collapsed selection widened by one character on the moving handle's side, so it never selects nothing. */
    @JvmStatic fun s(range: SelectionRange, holder: DynamicHolder): SelectionRange {
        val info = holder.secondary as HandleInfo
        val length = info.text.length
        val offset = range.start.offset
        if (offset != range.end.offset || length == 0) return range
        val crossed = (holder.primary as SelectionRange?)?.handlesCrossed == true
        val newOffset = when {
            offset == 0 -> 1
            offset == length -> length - 1
            info.isStartHandle xor crossed -> offset - 1
            else -> offset + 1
        }
        val anchor = info.anchorAt(newOffset)
        return if (info.isStartHandle) range.copy(start = anchor, handlesCrossed = newOffset > offset)
        else range.copy(end = anchor, handlesCrossed = newOffset < offset)
    }
}
