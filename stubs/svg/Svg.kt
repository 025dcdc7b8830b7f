// Stand-in: svg.* are AndroidSVG's document nodes, style and paint (com.caverock.androidsvg.SVG's nested classes, package-private there).
package svg

open class SvgObject

interface SvgContainer {
    fun children(): List<SvgObject>
}

open class SvgElement : SvgObject() {
    var style: SvgStyle? = null
    var baseStyle: SvgStyle? = null
}

open class SvgGroup : SvgElement(), SvgContainer {
    val childList = ArrayList<SvgObject>()
    override fun children(): List<SvgObject> = childList
}

class SvgReference(val href: String?) : SvgElement()
class SvgPath : SvgElement()
class SvgCircle : SvgElement()
class SvgEllipse : SvgElement()
class SvgLine : SvgElement()
class SvgPolyLine : SvgElement()
class SvgRect : SvgElement()
class SvgText : SvgGroup()
class SvgTextPath : SvgGroup()
class SvgSolidColor : SvgElement()

class SvgStyle {
    /** Bit set of the properties this style sets (1 = fill, 4096 = color). */
    var specifiedFlags = 0L
    var fill: SvgPaint? = null
    var stroke: SvgPaint? = null
    var color: SvgPaint? = null
    var stopColor: SvgPaint? = null
    var floodColor: SvgPaint? = null
    var lightingColor: SvgPaint? = null
}

abstract class SvgPaint

class SvgColour(var colour: Int) : SvgPaint() {
    companion object {
        @JvmField val TRANSPARENT = SvgColour(0)
    }
}
