// Stand-in: units.ConstraintsBox is androidx.compose.ui.unit.Constraints boxed (its packed value is internal to the library)
package units

class ConstraintsBox(val value: Long)
