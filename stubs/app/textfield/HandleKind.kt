// Stand-in: app.textfield.HandleKind is compose foundation's text Handle (internal enum)
package app.textfield

enum class HandleKind { Cursor, SelectionStart, SelectionEnd }
