package app.countries

/** Marks the fragment component as the injector of this package's fragments (under the name the component lists). */
interface FetchCountriesAction
