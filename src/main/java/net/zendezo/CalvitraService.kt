package net.zendezo

import app.data.api.VisaApplicationService

/** The DI graph names the functions-host service by these names. */
typealias CalvitraService = VisaApplicationService

typealias AppService = VisaApplicationService
