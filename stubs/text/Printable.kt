// Stand-in: text.Printable is a value that writes its text form into a string holder (TypedHolder of kind 4, whose value is the Appendable)
package text

interface Printable {
    fun appendTo(holder: app.holder.TypedHolder)
}
