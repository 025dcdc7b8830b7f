package app.chatsdk

/** A requirement of a visa's bouncer config that the country page reads, by its key there. */
enum class RequirementComponent(val key: String) {
    PASSPORT("passport"),
    PHOTO("photo"),
}
