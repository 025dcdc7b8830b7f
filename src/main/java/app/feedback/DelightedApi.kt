package app.feedback

import app.people.PeopleApi

/** The survey API that AppComponent builds is the one the rating view models call PeopleApi. */
typealias DelightedApi = PeopleApi
