// Stand-in: searchevents are react-native-screens' search bar change and submit events (React Native, not served).
package searchevents

data class QueryChangeEvent(val surfaceId: Int, val viewId: Int, val text: String?)

data class QuerySubmitEvent(val surfaceId: Int, val viewId: Int, val text: String?)
