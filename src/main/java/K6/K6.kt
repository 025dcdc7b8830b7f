package K6

/** A destination with its visa stats, as the country cards show it, under R8's name. */
typealias b_2 = app.country.model.CountryData
