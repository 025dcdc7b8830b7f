package app.lambdas

import android.content.Context

/** Something that hands out the app context, such as for reading the phone's contacts. */
interface ContextProvider {
    val context: Context
}
