/*
 * Pairs a label, used in the uploaded file name, with the file's URI.
 */
package app.manual.itinerary

import android.net.Uri

data class Itinerary(val label: String, val uri: Uri)
