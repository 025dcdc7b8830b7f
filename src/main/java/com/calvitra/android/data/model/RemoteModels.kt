package com.calvitra.android.data.model

// The stored (database) forms of the application's parts, under the names the mappers give them;
// the domain forms of the same name live in app.model.
typealias RemoteAfcInfo = AfcInfo
typealias RemoteAnxietyMode = AnxietyMode
typealias RemoteCoTravelerInfo = CoTravelerInfo
typealias RemoteCovidData = CovidData
typealias RemoteCovidTestDetails = CovidTestDetail
typealias RemoteEtaPauseInfo = EtaPauseInfo
typealias RemoteIxtaRelCountry = IxtaRelCountry
typealias RemoteReceiptItem = ReceiptItem
typealias RemoteTag = Tag
typealias RemoteTravelInsurance = TravelInsurance
typealias RemoteVisaBound = VisaBound
typealias RemoteVisaVerify = VisaVerify
