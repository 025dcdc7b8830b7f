package app.guide

import app.text.GuideText

/** One checklist choice: its strategy id, its label and its place in the list. */
data class LabelItem(val id: String, val label: GuideText, val sortOrder: Int)

/** The guide's checklist: the default choice, the bookmarked ones, and whether their ids are shown. */
data class ContentItem(
    val title: GuideText,
    val showIdsVisibility: Boolean,
    val defaultChecklistId: LabelItem,
    val checklistIds: List<LabelItem>,
) : GuideItem

/** A placeholder row keyed by a strategy's sort order. */
data class LocationMessage(val key: Int) : GuideItem

/** The skeleton shown while the guide is disabled: its first and last placeholder rows. */
data class AfcGuideSkeletonUiState(val topData: List<LocationMessage>, val bottomData: List<LocationMessage>) : GuideItem
