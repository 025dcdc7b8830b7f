// Stand-in: capture.CaptureCallbacks is CameraX's take-picture callbacks holder (CameraX, not served).
package capture

import pipeline.CaptureListeners

class CaptureCallbacks(val listeners: CaptureListeners)
