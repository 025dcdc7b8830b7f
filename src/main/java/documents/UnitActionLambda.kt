/*
 * Three separate lambdas, none of which does anything.
 */
package documents

internal object UnitActionLambda {
    val emptyAction: () -> Unit = {
    }
    val emptyActionB: () -> Unit = {
    }
    val emptyActionC: () -> Unit = {
    }
}
