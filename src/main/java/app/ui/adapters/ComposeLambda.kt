/*
 * Holds one deferred composable call as data: a dispatch tag, three object slots and two int
 * slots, filled by one of six constructors, and invoke replays the matching composable with the
 * composer it receives. Each constructor fixes which slot carries which value, and the when block
 * must read the slots back in the same positions and types. Most branches derive the changed flags
 * from firstInt and pass secondInt through as the last argument, while the dialog and list-item
 * branches swap those two roles. The instance keeps no state beyond its immutable fields, so it
 * can be invoked any number of times.
 */
package app.ui.adapters

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.lifecycle.H_2
import app.appointment.model.Category
import app.chatsdk.RefererInfo
import app.core.ComposerUtils
import app.country.model.CountryData
import app.dates.DateComposables
import app.explore.ApplStatus
import app.explore.Details
import app.explore.VisaApplicationComposables
import app.fees.ItemSpacerComposable
import app.flows.DocumentScanScreens
import app.flows.ReviewScreens
import app.imaging.BitmapSource
import app.labels.LabelComposables
import app.layout.LayoutComposables
import app.listitems.ListItemModel
import app.listitems.ListItemStyle
import app.listitems.ListItems
import app.ixtarel.SuccessState
import app.predicate.ComposeModifier
import app.rating.RatingComposables
import app.scaffold.Scaffold
import app.compose.util2.ScreenComposables
import app.slots.ContentSlot
import app.slots.StateSlot
import app.text.TextStyle2
import app.toggle.ToggleGroups
import app.toggle.ToggleOption
import app.toolbar.ToolbarState
import app.ui.compose4.ComposeLayoutFactory
import app.ui.compose4.LayoutNodeState
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.support2.ComposeScreenHelpers
import app.visa.ui.FeeType
import app.widgets.BitmapWidgets
import app.widgets.CardWidgets
import app.widgets.FilterWidgets
import com.calvitra.android.application.checkout.CheckoutDialogs
import com.calvitra.android.application.checkout.CheckoutScreens
import com.calvitra.android.application.checkout.CheckoutViewModel
import com.calvitra.android.application.flightHotel.scan.ScanFlightHotelViewModel
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import com.calvitra.android.application.review.ReviewViewModel
import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel
import com.calvitra.android.visaUnlock.VisaUnlockRoutes
import com.calvitra.android.visaUnlock.VisaUnlockViewModel
import com.bumptech.glide.c_2
import io.ktor.utils.io.p_2
import io.ktor.utils.io.r_2
import io.ktor.utils.io.z_2
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Has the shape of a two-argument function taking a composer and an int, so an instance can be
 * handed wherever such a lambda is expected.
 */
class ComposeLambda : Function2<Composer, Int, Unit> {
	// kind selects which composable is re-invoked; any value outside 0..28 takes the review path
	override fun invoke(composer: Composer, changed: Int) {
		// Every branch forwards the same composer and calls exactly one composable; no branch
		// returns a value or changes the fields.
		when (kind) {
			0 -> {
				// OR-ing in bit 0 before updateChangedFlags means that bit is always set, even
				// when the stored value is 0; for example a stored firstInt of 6 becomes 7 before
				// conversion.
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				// Generic casts like this one are erased, so only the Function1 shape is checked
				// here and a wrong parameter type fails later when the callback runs, whereas
				// plain casts such as ComposeModifier throw ClassCastException right here.
				val callback = thirdArg as Function1<Any?, Unit>
				RatingComposables.RatingOptionsItem(firstArg as ComposeModifier, secondArg as BasicPrompt, callback, composer, flags, secondInt)
			}
			1 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val callback = thirdArg as Function1<Any?, Unit>
				RatingComposables.RatingSelector(firstArg as ComposeModifier, secondArg as RatingSelectorState, callback, composer, flags, secondInt)
			}
			2 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val modifier = firstArg as ComposeModifier
				val content = thirdArg as Function3<Any?, Composer, Int, Unit>
				ToggleGroups.ToggleGroupItem(secondArg as ToggleOption, modifier, content, composer, flags, secondInt)
			}
			3 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val first = secondArg as Function0<Unit>
				val second = thirdArg as Function0<Unit>
				c_2.s(firstArg as ScanFlightHotelViewModel, first, second, composer, flags, secondInt)
			}
			4 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val first = secondArg as Function0<Unit>
				val second = thirdArg as Function0<Unit>
				CheckoutScreens.CheckoutScreen(firstArg as CheckoutViewModel, first, second, composer, flags, secondInt)
			}
			5 -> {
				// Unlike most branches, the flags come from secondInt here, because the dialog
				// constructor stores its extra int in firstInt and InfoDialog takes it as an
				// ordinary first argument.
				val flags = ComposerUtils.updateChangedFlags(secondInt or 1)
				val message = secondArg as String
				val action = thirdArg as Function0<Unit>
				// Argument order is firstInt, title, message, action, matching how the dialog
				// constructor fills the slots.
				CheckoutDialogs.InfoDialog(firstInt, firstArg as String, message, action, composer, flags)
			}
			6 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val content = secondArg as Function3<Any?, Composer, Int, Unit>
				val action = thirdArg as Function0<Unit>
				VisaUnlockRoutes.visaUnlockRoute(firstArg as VisaUnlockViewModel, content, action, composer, flags, secondInt)
			}
			7 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val start = secondArg as LocalDate
				val end = thirdArg as LocalDate
				DateComposables.DateRangeFields(firstArg as ComposeModifier, start, end, composer, flags, secondInt)
			}
			8 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val category = secondArg as Category
				val content = thirdArg as Function2<Composer, Int, Unit>
				LayoutComposables.CategoryRow(firstArg as ComposeModifier, category, content, composer, flags, secondInt)
			}
			9 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val modifier = firstArg as ComposeModifier
				val icon = thirdArg as ComposeScreenHelpers
				LabelComposables.LabeledIconText(secondArg as String, modifier, icon, composer, flags, secondInt)
			}
			10 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val state = secondArg as SuccessState
				val callback = thirdArg as Function1<Any?, Unit>
				ScreenComposables.CountryListHeader(firstArg as ComposeModifier, state, callback, composer, flags, secondInt)
			}
			11 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val state = secondArg as ToolbarState
				val content = thirdArg as Function3<Any?, Composer, Int, Unit>
				LayoutComposables.CollapsingToolbarScaffold(firstArg as ComposeModifier, state, content, composer, flags, secondInt)
			}
			12 -> {
				val flags = ComposerUtils.updateChangedFlags(secondInt or 1)
				// Both secondArg and thirdArg go through uncast, so any object or null reaches
				// ListItemRow; firstInt sits between them as a plain argument and secondInt
				// supplies the flags.
				ListItems.ListItemRow(firstArg as ListItemModel, secondArg, firstInt, thirdArg, composer, flags)
			}
			13 -> {
				val flags = ComposerUtils.updateChangedFlags(secondInt or 1)
				val style = secondArg as ListItemStyle
				val content = thirdArg as Function2<Composer, Int, Unit>
				// firstArg is passed uncast and may be null; only style and content are
				// type-checked in this branch.
				ListItems.ListItemHeader(firstArg, firstInt, style, content, composer, flags)
			}
			14 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val start = secondArg as LocalDateTime
				val end = thirdArg as LocalDateTime
				ScreenComposables.AppointmentStatusCard(firstArg as ComposeModifier, start, end, composer, flags, secondInt)
			}
			15 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val content = secondArg as Function2<Composer, Int, Unit>
				val policy = thirdArg as MeasurePolicy
				ComposeLayoutFactory.ComposeLayout(firstArg as ComposeModifier, content, policy, composer, flags, secondInt)
			}
			16 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val modifier = firstArg as ComposeModifier
				val content = thirdArg as Function2<Composer, Int, Unit>
				ComposeLayoutFactory.LayoutNodeContent(secondArg as LayoutNodeState, modifier, content, composer, flags, secondInt)
			}
			17 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val first = secondArg as Function3<Any?, Composer, Int, Unit>
				val second = thirdArg as Function3<Any?, Composer, Int, Unit>
				DocumentScanScreens.PassportScanScreen(firstArg as PassportScanViewModel, first, second, composer, flags, secondInt)
			}
			18 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val action = secondArg as Function0<Unit>
				val content = thirdArg as Function3<Any?, Composer, Int, Unit>
				DocumentScanScreens.UploadDocScreen(firstArg as UploadDocViewModel, action, content, composer, flags, secondInt)
			}
			19 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val feeType = secondArg as FeeType
				val action = thirdArg as Function0<Unit>
				ItemSpacerComposable.FeeItem(firstArg as String, feeType, action, composer, flags, secondInt)
			}
			20 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val text = thirdArg as String
				Scaffold.ScaffoldContent(firstArg as ComposeModifier, secondArg as RefererInfo, text, composer, flags, secondInt)
			}
			21 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val source = secondArg as BitmapSource
				val bitmap = thirdArg as Bitmap
				BitmapWidgets.showBitmap(firstArg as ComposeModifier, source, bitmap, composer, flags, secondInt)
			}
			22 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val owner = secondArg as H_2
				val action = thirdArg as Function0<Unit>
				p_2.k(firstArg as ComposeModifier, owner, action, composer, flags, secondInt)
			}
			23 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val text = secondArg as String
				val style = thirdArg as TextStyle2
				r_2.p(firstArg as ComposeModifier, text, style, composer, flags, secondInt)
			}
			24 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val modifier = firstArg as ComposeModifier
				val content = thirdArg as Function3<Any?, Composer, Int, Unit>
				ContentSlot.StateSlotContent(secondArg as Function3<Any?, Composer, Int, Unit>, modifier, content, composer, flags, secondInt)
			}
			25 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val modifier = firstArg as ComposeModifier
				val content = thirdArg as Function3<Any?, Composer, Int, Unit>
				z_2.l(secondArg as StateSlot, modifier, content, composer, flags, secondInt)
			}
			26 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val action = thirdArg as Function0<Unit>
				VisaApplicationComposables.ApplicationCard(firstArg as ComposeModifier, secondArg as ApplStatus, action, composer, flags, secondInt)
			}
			27 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val callback = thirdArg as Function1<Any?, Unit>
				FilterWidgets.CategoryFilterRow(firstArg as ComposeModifier, secondArg as Details, callback, composer, flags, secondInt)
			}
			28 -> {
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val country = secondArg as CountryData
				val action = thirdArg as Function0<Unit>
				CardWidgets.VisaCard(firstArg as ComposeModifier, country, action, composer, flags, secondInt)
			}
			else -> {
				// Reached for kind 29, which only the ReviewViewModel constructor sets.
				val flags = ComposerUtils.updateChangedFlags(firstInt or 1)
				val callback = thirdArg as Function1<Any?, Unit>
				// The review constructor stores the action in secondArg and the callback in
				// thirdArg, so the call below still passes callback before action.
				val action = secondArg as Function0<Unit>
				ReviewScreens.ReviewActionRow(firstArg as ReviewViewModel, callback, action, composer, flags, secondInt)
			}
		}
	}

	/**
	 * Set once per instance: fixed to 29, 12, 13 or 5 by the dedicated constructors, or supplied
	 * by the caller in the two generic ones.
	 */
	@JvmField
	val kind: Int
	/**
	 * The object slots are typed Any? so one class can carry arguments for every branch; their
	 * real types are checked only when invoke casts them.
	 */
	@JvmField
	val firstArg: Any?
	@JvmField
	val thirdArg: Any?
	@JvmField
	val secondArg: Any?
	@JvmField
	val firstInt: Int
	/**
	 * Forwarded untouched as the final argument in most branches, and used as the flags source in
	 * branches 5, 12 and 13.
	 */
	@JvmField
	val secondInt: Int


	/**
	 * Parameters arrive in the order the review call uses, but the callback is stored in thirdArg
	 * and the action in secondArg, matching what the else branch reads.
	 */
	constructor(
		model: ReviewViewModel,
		callback: Function1<Any?, Unit>,
		action: Function0<Unit>,
		firstInt: Int,
		secondInt: Int
	) {
		this.kind = 29
		this.firstArg = model
		this.thirdArg = callback
		this.secondArg = action
		this.firstInt = firstInt
		this.secondInt = secondInt
	}


	/**
	 * For kind 12, secondInt is the flags source and firstInt is ordinary payload passed between
	 * the two untyped slots.
	 */
	constructor(
		model: ListItemModel,
		secondArg: Any?,
		firstInt: Int,
		thirdArg: Any?,
		secondInt: Int
	) {
		this.kind = 12
		this.firstArg = model
		this.secondArg = secondArg
		this.firstInt = firstInt
		this.thirdArg = thirdArg
		this.secondInt = secondInt
	}


	/**
	 * For kind 13, firstArg is an unconstrained value that ListItemHeader receives first, with
	 * firstInt right after it.
	 */
	constructor(
		firstArg: Any?,
		firstInt: Int,
		style: ListItemStyle,
		content: Function2<Composer, Int, Unit>,
		secondInt: Int
	) {
		this.kind = 13
		this.firstArg = firstArg
		this.firstInt = firstInt
		this.secondArg = style
		this.thirdArg = content
		this.secondInt = secondInt
	}


	/**
	 * Suits branches whose first slot holds a ComposeModifier that the callee takes as its second
	 * parameter, such as 2, 9, 16, 24 and 25; the caller must pass a matching kind, and the
	 * compiler does not check that secondArg and thirdArg fit it.
	 */
	constructor(
		secondArg: Any?,
		modifier: ComposeModifier,
		thirdArg: Any?,
		firstInt: Int,
		secondInt: Int,
		kind: Int
	) {
		this.kind = kind
		this.secondArg = secondArg
		this.firstArg = modifier
		this.thirdArg = thirdArg
		this.firstInt = firstInt
		this.secondInt = secondInt
	}


	/**
	 * Catch-all constructor for any kind; nothing ties the given kind to the slot types, so a
	 * mismatch only surfaces as a cast failure when invoke runs.
	 */
	constructor(
		firstArg: Any?,
		secondArg: Any?,
		thirdArg: Any?,
		firstInt: Int,
		secondInt: Int,
		kind: Int
	) {
		this.kind = kind
		this.firstArg = firstArg
		this.secondArg = secondArg
		this.thirdArg = thirdArg
		this.firstInt = firstInt
		this.secondInt = secondInt
	}


	/**
	 * Fixes kind 5; here firstInt is the dialog's leading int argument rather than a flag source,
	 * and secondInt provides the flags.
	 */
	constructor(
		title: String,
		message: String,
		action: Function0<Unit>,
		firstInt: Int,
		secondInt: Int
	) {
		this.kind = 5
		this.firstInt = firstInt
		this.firstArg = title
		this.secondArg = message
		this.thirdArg = action
		this.secondInt = secondInt
	}
}
