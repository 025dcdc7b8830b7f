// Stand-in: textfield.HandleState is Compose foundation's text field HandleState (internal there)
package textfield

enum class HandleState { None, Selection, Cursor }
