/*
 * Bundles three unrelated receiver callbacks behind one Function1, chosen by caseIndex. Case 0
 * fills a LazyList with a header, one row per visa application, an optional banner and a footer.
 * Case 1 positions the pieces of a text field inside a layout's placement scope. Case 2 fills a
 * LazyGrid with one cell per year. Each public constructor packs its arguments into the same
 * generic fields, and the matching branch casts them back.
 */
package app.home

import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import analytics.UserAnalytics
import app.header.HomeHeaderLambda
import app.lists.ContentTypeLambda
import app.ui.layout.biasOffset
import app.ui.material.FieldDimensions
import app.ui.material.FieldMeasurePolicy
import app.ui.material.HorizontalIconPadding
import app.ui.material.heightOrZero
import app.ui.material.widthOrZero
import app.ui.math.lerpPosition
import app.ui.widgets.DateSelectionRules
import app.ui.widgets.PickerColors
import app.ui.widgets.YearItemLambda
import kotlin.jvm.functions.Function1
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * The field names fit case 0 only. In case 1, headerFlags and changedBits carry height and width,
 * and the Placeables sit in state, onSelect, onBannerClick, onAction, onItemClick and onContinue.
 * In case 2 they carry year and alternateYear, with the rest unpacked as buildYearGrid reads them.
 */
class OnboardingLazyListLambda private constructor(
	private val caseIndex: Int,
	private val headerFlags: Int,
	private val changedBits: Int,
	private val state: Any?,
	private val onSelect: Any?,
	private val onItemClick: Any?,
	private val onBannerClick: Any?,
	private val onAction: Any?,
	private val onContinue: Any?,
	private val config: Any?,
	private val itemContent: Any?,
) : Function1<Any?, Unit> {
	constructor(
		height: Int,
		width: Int,
		leading: Placeable?,
		trailing: Placeable?,
		textField: Placeable?,
		label: Placeable?,
		placeholder: Placeable?,
		container: Placeable?,
		policy: FieldMeasurePolicy,
		measureScope: MeasureScope,
	) : this(
		1,
		height,
		width,
		leading,
		trailing,
		textField,
		label,
		placeholder,
		container,
		policy,
		measureScope,
	)

	constructor(
		state: HomeState,
		onSelect: Function1<*, *>,
		onAction: Function0<*>,
		config: UserAnalytics,
		headerFlags: Int,
		itemContent: Function2<*, *, *>,
		onItemClick: Function1<*, *>,
		onBannerClick: Function1<*, *>,
		changedBits: Int,
		onContinue: Function0<*>,
	) : this(
		0,
		headerFlags,
		changedBits,
		state,
		onSelect,
		onItemClick,
		onBannerClick,
		onAction,
		onContinue,
		config,
		itemContent,
	)

	constructor(
		years: IntRange,
		gridState: LazyGridState,
		coroutineScope: CoroutineScope,
		label: String,
		alternateLabel: String,
		year: Int,
		alternateYear: Int,
		onYearSelected: Function1<*, *>,
		selectableDates: DateSelectionRules,
		colors: PickerColors,
	) : this(
		2,
		year,
		alternateYear,
		years,
		onYearSelected,
		gridState,
		coroutineScope,
		label,
		alternateLabel,
		selectableDates,
		colors,
	)

	override fun invoke(p1: Any?) {
		when (caseIndex) {
			0 -> {
				buildHomeList(p1 as LazyListScope)
			}

			1 -> {
				placeTextField(p1 as Placeable.PlacementScope)
			}

			else -> {
				buildYearGrid(p1 as LazyGridScope)
			}
		}
	}

	private fun buildHomeList(p1: LazyListScope) {
		val userConfig = config as UserAnalytics
		val flags = headerFlags
		val homeState = state as HomeState
		val onSelectCallback = onSelect as Function1<*, *>
		val actionCallback = onAction as Function0<*>
		// Items are added in display order: header, application rows, the banner only when
		// homeState.banner is non-null, then the continue-link footer, which is
		// OnboardingContentLambda case 0.
		val header = HomeHeaderLambda(homeState, onSelectCallback, actionCallback, userConfig, flags, 1)
		p1.item(content = composableLambdaInstance(2119458889, true, header))
		val applications = homeState.applications
		val size = applications.size
		val contentType = ContentTypeLambda(applications, 1)
		val rowContent = itemContent as Function2<*, *, *>
		val onRowClick = onItemClick as Function1<*, *>
		// The three-argument constructor selects case 0, so each row renders a VisaApplication,
		// and the count and the list come from the same applications reference.
		val row = DocumentListItemLambda(applications, rowContent, onRowClick)
		p1.items(size, null, contentType, composableLambdaInstance(-632812321, true, row))
		if (homeState.banner != null) {
			val onBanner = onBannerClick as Function1<*, *>
			val banner = BannerItemLambda(homeState, onBanner, changedBits, 0)
			p1.item(content = composableLambdaInstance(1928795551, true, banner))
		}
		val continueAction = onContinue as () -> Unit
		val footer = OnboardingContentLambda(changedBits, 0, continueAction)
		p1.item(content = composableLambdaInstance(885286706, true, footer))
	}

	private fun placeTextField(p1: Placeable.PlacementScope) {
		val width = changedBits
		val policy = config as FieldMeasurePolicy
		val labelProgress = policy.labelProgress
		val measureScope = itemContent as MeasureScope
		val density = measureScope.density
		val layoutDirection = measureScope.layoutDirection
		val baseOffset = FieldDimensions.baseOffset
		val paddingValues = policy.paddingValues
		// Converts Dp to whole pixels; for example 8 dp at density 2.75 is 22 px.
		val topPadding = (paddingValues.calculateTopPadding().value * density).roundToInt()
		val startPadding = (paddingValues.calculateStartPadding(layoutDirection).value * density).roundToInt()
		val iconPadding = HorizontalIconPadding.value * density
		val height = headerFlags
		val leading = state as Placeable?
		with(p1) {
			if (leading != null) {
				// The leading icon sits at x 0, and (height - leading.height) / 2 goes to
				// biasOffset; for example height 56 with a 24 px icon gives 16.
				leading.placeRelative(0, biasOffset(1, 0.0f, (height - leading.height) / 2.0f))
			}
			val trailing = onSelect as Placeable?
			if (trailing != null) {
				// Flush against the right edge: width 300 with a 48 px icon gives x 252, and
				// placeRelative mirrors this for right-to-left layouts.
				trailing.placeRelative(
					width - trailing.width,
					biasOffset(1, 0.0f, (height - trailing.height) / 2.0f),
				)
			}
			val singleLine = policy.singleLine
			val label = onBannerClick as Placeable?
			if (label != null) {
				// labelProgress blends the resting y (centred when single-line, otherwise
				// topPadding) with -(label.height / 2), the position that puts the label's middle
				// on the top edge.
				val labelY = lerpPosition(
					labelProgress,
					if (singleLine) biasOffset(1, 0.0f, (height - label.height) / 2.0f) else topPadding,
					-(label.height / 2),
				)
				// The indent shrinks as progress rises; for example a 48 px leading icon, 12 px
				// icon padding and progress 0.25 give 27, plus a start padding of 16 for x 43.
				val labelX = (if (leading == null) 0.0f else (widthOrZero(leading) - iconPadding) * (1 - labelProgress))
					.roundToInt() + startPadding
				label.placeRelative(labelX, labelY)
			}
			val textField = onItemClick as Placeable
			// The field is kept at least half the label height down; for example a resting y of 10
			// with a 32 px label gives 16.
			val textFieldY = max(
				if (singleLine) biasOffset(1, 0.0f, (height - textField.height) / 2.0f) else topPadding,
				heightOrZero(label) / 2,
			)
			textField.placeRelative(widthOrZero(leading), textFieldY)
			val placeholder = onAction as Placeable?
			if (placeholder != null) {
				val placeholderY = max(
					if (singleLine) biasOffset(1, 0.0f, (height - placeholder.height) / 2.0f) else topPadding,
					heightOrZero(label) / 2,
				)
				// The placeholder uses the same vertical rule as the text field and the same x,
				// after the leading icon.
				placeholder.placeRelative(widthOrZero(leading), placeholderY, 0.0f)
			}
			(onContinue as Placeable).place(IntOffset.Zero)
		}
	}

	private fun buildYearGrid(p1: LazyGridScope) {
		val years = state as IntRange
		// count() walks the range, so 1900..2100 yields 201 cells, each drawn by the same
		// YearItemLambda.
		val size = years.count()
		val selectableDates = config as DateSelectionRules
		val colors = itemContent as PickerColors
		val gridState = onItemClick as LazyGridState
		val coroutineScope = onBannerClick as CoroutineScope
		val label = onAction as String
		val alternateLabel = onContinue as String
		val year = headerFlags
		val alternateYear = changedBits
		val onYearSelected = onSelect as Function1<*, *>
		val yearItem = YearItemLambda(
			years,
			gridState,
			coroutineScope,
			label,
			alternateLabel,
			year,
			alternateYear,
			onYearSelected,
			selectableDates,
			colors,
		)
		p1.items(size, itemContent = composableLambdaInstance(1040623618, true, yearItem))
	}
}
