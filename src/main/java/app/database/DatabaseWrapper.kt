package app.database

import app.userdata.UserDataRepository

/** The per-user realtime-database store, under the name the component gives it. */
typealias DatabaseWrapper = UserDataRepository
