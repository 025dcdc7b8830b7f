package app.common

/**
 * A prompt the review priming sheet can show: a title only (Basic) or a star rating with
 * follow-up reasons (Advance).
 */
interface ButtonGroupsKt
