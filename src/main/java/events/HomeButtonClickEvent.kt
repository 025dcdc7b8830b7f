package events

/** EventBus event: the home button was pressed; MainActivity restarts itself on it. */
class HomeButtonClickEvent
