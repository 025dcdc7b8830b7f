package app.session

import app.input.TaggedHandler

/** Gives the sync jobs the signed-in user's auth session. */
class SessionHelper(val auth: TaggedHandler)
