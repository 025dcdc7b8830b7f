package app.country.repository

/**
 * Multi-role holder; [kind] selects the role and what the slots hold. In the store role (18) the
 * component fills [first] with the application context, [second] with the Firestore instance and
 * [third] with the settings store.
 */
class TypedHolder(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
) {
    /** In the store role, the states of each country by country code, as JSON from the app's assets. */
    fun loadStatesJson(): String = readAsset("states.json")

    /** In the store role, each country's capital by country code, as JSON from the app's assets. */
    fun readCountryCapitalJson(): String = readAsset("country_capital.json")

    private fun readAsset(name: String) = (first as android.content.Context).assets.open(name).bufferedReader().use { it.readText() }

    /** In the draw-context role, [first] is the draw scope whose canvas and size this holder gives out. */
    private val drawContext get() = (first as androidx.compose.ui.graphics.drawscope.DrawScope).drawContext

    /** The canvas drawn on. */
    fun getSettings(): androidx.compose.ui.graphics.Canvas = drawContext.canvas

    /** The drawing size, packed. */
    fun getSize(): Long = geometry.SizeFactory.pack(drawContext.size.width, drawContext.size.height)

    fun setSize(packed: Long) {
        drawContext.size = androidx.compose.ui.geometry.Size(geometry.PackedSize.getWidth(packed), geometry.PackedSize.getHeight(packed))
    }
}
