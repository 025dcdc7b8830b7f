package session

import app.input.TaggedHandler

/** The signed-in user's auth session (the handler the component builds in its auth role). */
typealias UserSession = TaggedHandler

/** Read-only view of the same session, used where only the user id is needed. */
typealias UserStore = TaggedHandler
