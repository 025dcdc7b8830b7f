package app.explore.model

/** The nine latest values of the country detail page's sources, in the order the page state reads them. */
data class DetailTuple(
    val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val g: Any?, val h: Any?, val i: Any?,
)
