package app.home

/** An event the home screen hands to its view model. */
interface HomeEvent
