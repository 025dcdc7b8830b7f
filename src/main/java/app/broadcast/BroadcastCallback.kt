package app.broadcast

/** Told when the broadcast its receiver listens for arrives. */
fun interface BroadcastCallback {
    fun onReceived()
}
