package app.network

/** The settings of one call to the app's server, handed through to whoever sends it (see RemoteBelvoToVisa.send). */
interface RequestConfig
