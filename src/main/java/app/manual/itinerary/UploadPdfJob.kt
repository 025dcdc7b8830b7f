/*
 * Builds the storage name from the shared prefix and the label; for example, prefix "u1/a2" and
 * label "hotel" give u1/a2/surfer-manual-hotel.pdf.
 */
package app.manual.itinerary

import com.calvitra.android.application.flightHotel.manual.UploadItineraryViewModel

// Uploads one itinerary PDF and records its storage path.
class UploadPdfJob(
    private val pathPrefix: String,
    private val itinerary: Itinerary,
    private val uploadedPaths: MutableList<String>,
    private val viewModel: UploadItineraryViewModel,
) {
    suspend fun run() {
        val fileName = "$pathPrefix/surfer-manual-${itinerary.label}.pdf"
        uploadedPaths.add(fileName)
        // Hands the URI's content to the hotel repository under that name.
        viewModel.hotelRepository.uploadUri(itinerary.uri, fileName)
    }
}
