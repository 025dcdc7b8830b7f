package visaItems

/** A visa application as the documents hub lists it. */
typealias Dashboard = com.calvitra.android.domain.model.VisaApplication
