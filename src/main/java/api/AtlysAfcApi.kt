package api

import app.afc.AfcShippingApi

/** The war-room callback screen receives the shipping API under this name. */
typealias AtlysAfcApi = AfcShippingApi
