// Join: futures.FutureCallback is CameraX's FutureCallback of any result (futures.ResultCallback)
package futures

typealias FutureCallback = ResultCallback<Any?>
