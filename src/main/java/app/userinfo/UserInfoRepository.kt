package app.userinfo

import app.userdata.UserDataRepository

/** The signed-in user's stored data, reached through [repository]. */
class UserInfoRepository(val repository: UserDataRepository)
