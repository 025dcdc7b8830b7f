package app.screens

typealias VisaRequirement2 = com.calvitra.android.domain.model.VisaRequirement.Requirement
