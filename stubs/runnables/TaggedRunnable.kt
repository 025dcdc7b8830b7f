// Stand-in: runnables.TaggedRunnable is Firestore's backfill task (firebase-firestore, not served); kind 22 runs the handler's backfill.
package runnables

import app.input.TaggedHandler

class TaggedRunnable(private val handler: TaggedHandler, private val kind: Int) : Runnable {
    override fun run() = handler.execute()
}
