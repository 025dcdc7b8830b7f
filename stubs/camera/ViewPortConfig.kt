// Stand-in: camera.ViewPortConfig is CameraX's ViewPort (CameraX, not served): the visible crop shared by bound use cases.
package camera

import android.util.Rational

class ViewPortConfig(val aspectRatio: Rational, val rotation: Int, val scaleType: Int, val layoutDirection: Int)
