package app.review.tasks

import app.visa.flow.Destination

/** The review step: a nested graph holding the full application form for one application. */
object ReviewRoutes {
    val ROUTE = Destination("review_graph_route/{applicationId}")
}
