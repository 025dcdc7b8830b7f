// Join: wm.a_2 is bouncycastle's GF2Matrix, wm.b_2 its GF2mField, wm.e_2 its PolynomialGF2mSmallM (org.bouncycastle.pqc.math.linearalgebra)
package wm

import org.bouncycastle.pqc.math.linearalgebra.GF2Matrix
import org.bouncycastle.pqc.math.linearalgebra.GF2mField
import org.bouncycastle.pqc.math.linearalgebra.Matrix
import org.bouncycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM

typealias a_2 = GF2Matrix
typealias b_2 = GF2mField
typealias e_2 = PolynomialGF2mSmallM

/** An empty matrix whose fields the caller then fills (GF2Matrix has no public empty constructor). */
fun a_2(): GF2Matrix = GF2Matrix(0, Matrix.MATRIX_TYPE_ZERO)

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** numRows, numColumns, matrix and length: written by hand-inlined constructors. */
var GF2Matrix.a: Int
    get() = numRows
    set(value) = field(Matrix::class.java, "numRows").setInt(this, value)
var GF2Matrix.b: Int
    get() = numColumns
    set(value) = field(Matrix::class.java, "numColumns").setInt(this, value)
var GF2Matrix.c: Array<IntArray>
    get() = intArray
    set(value) = field(GF2Matrix::class.java, "matrix").set(this, value)
var GF2Matrix.d: Int
    get() = length
    set(value) = field(GF2Matrix::class.java, "length").setInt(this, value)

/** getDegree, getPolynomial, inverse. */
val GF2mField.a: Int get() = degree
val GF2mField.b: Int get() = polynomial
fun GF2mField.a(element: Int): Int = inverse(element)

/** The field, the degree, the coefficients (lowest first) and getCoefficient. */
val PolynomialGF2mSmallM.a: GF2mField get() = field(PolynomialGF2mSmallM::class.java, "field").get(this) as GF2mField
val PolynomialGF2mSmallM.b: Int get() = degree
val PolynomialGF2mSmallM.c: IntArray get() = IntArray(maxOf(degree, 0) + 1) { getCoefficient(it) }
fun PolynomialGF2mSmallM.d(index: Int): Int = getCoefficient(index)
