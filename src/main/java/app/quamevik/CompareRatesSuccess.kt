/*
 * Holds the competition rates of a successful comparison as a CompareRatesState.
 */
package app.quamevik

import app.forex.CompetitionRate

data class CompareRatesSuccess(
    val competitionRates: List<CompetitionRate>
) : CompareRatesState() {
    /**
     * Output starts with "Success" instead of the data class name.
     */
    override fun toString(): String = "Success(competitionRates=$competitionRates)"
}
