package app.checkout2

/** Marks the fragment component as the injector of this package's fragments (under the name the component lists). */
interface FetchCountriesAction
