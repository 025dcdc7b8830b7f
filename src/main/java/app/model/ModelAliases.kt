package app.model

// A discount band for a number of travelers.
typealias DiscountTier = TravelersRange

// A corner of a text box on a visa page.
typealias BoundingBox = Point

typealias Country = app.checkout.models.Country
