// Stand-in: results.TimestampedResult is CameraX's capture result that only knows its tags and timestamp (CameraX, not served).
package results

import readers.FrameTags

class TimestampedResult(val result: Any?, val tags: FrameTags, val timestamp: Long)
