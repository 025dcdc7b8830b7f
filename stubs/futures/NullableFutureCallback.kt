// Stand-in: futures.NullableFutureCallback is CameraX's FutureCallback as a Void future's listener implements it (result and failure may be absent)
package futures

interface NullableFutureCallback<V> {
    fun onSuccess(result: V?)
    fun onFailure(throwable: Throwable?)
}
