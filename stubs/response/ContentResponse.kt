// Stand-in: response.ContentResponse is a ktor response whose content carries the source it is read from (see content.ContentSource)
package response

class ContentResponse(val content: Content) {
    class Content(val source: Any?)
}
