/*
 * Image block with a URL and width fraction; toString reports it as Image.
 */
package app.model

data class Image2(
    val url: String,
    val widthFraction: Float
) : BaseText() {

    override fun toString(): String {
        return "Image(url=$url, widthFraction=$widthFraction)"
    }
}
