package events

/** EventBus event: the home button was pressed; MainActivity restarts itself on it. */
class HomeButtonClickEvent {
    companion object {
        /** One shared event for posters that need no new instance per post. */
        val instance = HomeButtonClickEvent()
    }
}
