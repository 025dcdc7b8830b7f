package logging

import android.util.Log

/** Writes each entry to the platform log under its tag. */
class TagLogger {

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
