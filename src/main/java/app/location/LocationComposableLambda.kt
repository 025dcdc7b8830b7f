/*
 * Replays one of many screen composables when it is called with a composer and an int. Each
 * constructor stores a target, a payload value, a boolean and two flag words along with kind.
 * invoke switches on kind, casts the stored fields to the types that branch needs and forwards
 * them with the received composer. The overloads differ only in parameter order, except two that
 * fix kind at 20 and 9. Kind 20 builds a row inline and dispatches on the guide item's runtime
 * type, every other listed kind is a single forwarding call, and any unlisted kind shows a
 * LocationMessage.
 */
package app.location

import k1.*
import B0.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.address.AddressUtils
import app.checkout.models.Country
import app.bank.model.PaymentBreakup
import app.visa.ui.VisaStatusScreens
import com.stripe.android.uicore.elements.SaveForFutureUseElement as LocationRequestState
import app.passport.scan.ScanResult
import app.passport.nav.CameraFacing
import app.passport.form.PassportFieldView
import app.section.ListSection
import app.util.CommonUtils
import app.util2.ScreenHelpers
import app.compose.util.ScreenUtils
import app.compose.util2.ScreenComposables
import app.compose.util2.VisaFormComposables
import app.compose3.ComposeHelpers
import app.compose3.AppComposablesKt
import app.ui.visa.VisaScreens
import app.ui.support2.ComposeScreenHelpers
import app.afc.info.Employee
import app.model.Paragraph
import app.model.ServiceType
import app.payment.ui.PaymentComposables
import app.form.field.DisplayedDateState
import app.form.field.SelectableDateState
import app.form.field.GenderField
import app.form.field.MaritalStatusField
import app.form.field.ChoiceField
import app.docs.CardFormScreen
import installation.CommonUtils as InstallationCommonUtils
import app.guide.ContentItem
import app.guide.AfcGuideSkeletonUiState as GroupItem
import app.guide.LocationMessage
import app.guide.GuideItem
import app.guide.LocationMessageView
import app.guide.LabelItem as LocationAction
import app.guide.LocationActionHandler
import app.compose.screen.SendPassportGuideUiState as LocationCardState
import io.ktor.utils.io.p_2
import io.ktor.utils.io.z_2
import java.time.LocalDate
import kotlin.jvm.internal.Lambda

/**
 * Restartable composable lambda shared by several screens; [kind] selects which composable
 * is invoked again with the captured arguments.
 */
class LocationComposableLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
	
	/**
	 * Holds a Modifier for most kinds, but a String for kind 2, a CameraFacing for kind 11 and a
	 * GuideItem for kind 20. value holds the kind-specific payload and flag is passed to every
	 * callee. invoke casts these per kind, so a wrong pairing throws ClassCastException when the
	 * lambda runs, not when it is built.
	 */
	private val target: Any?
	private val value: Any?
	private val flag: Boolean
	/**
	 * Every branch but 20 ORs this with 1 before passing it through B0.e_2.i0. Kind 20 instead
	 * shifts it right by 3 and masks it with 112, so 0x380 (896) becomes 112.
	 */
	private val changedFlags: Int
	/**
	 * Passed unchanged as the last argument of each forwarding call. Kind 20 reads it only for
	 * ContentItem, where (extraChangedFlags shr 3) and 896 is added in, so 7168 gives 896.
	 */
	private val extraChangedFlags: Int
	/**
	 * Chooses the branch in invoke: 0 to 20 each have their own case, and every other value,
	 * negative ones included, falls to the LocationMessage case.
	 */
	private val kind: Int
	
	/**
	 * Only parameter order tells this overload from the next two. All three store the same six
	 * fields, with target typed as Modifier.
	 */
	constructor(
		target: Modifier,
		value: Any?,
		flag: Boolean,
		changedFlags: Int,
		extraChangedFlags: Int,
		kind: Int
	) : super(2) {
		this.target = target
		this.value = value
		this.flag = flag
		this.changedFlags = changedFlags
		this.extraChangedFlags = extraChangedFlags
		this.kind = kind
	}
	
	/**
	 * Same fields as the overload above, with flag before value, so callers pick an overload by
	 * argument order alone.
	 */
	constructor(
		target: Modifier,
		flag: Boolean,
		value: Any?,
		changedFlags: Int,
		extraChangedFlags: Int,
		kind: Int
	) : super(2) {
		this.target = target
		this.value = value
		this.flag = flag
		this.changedFlags = changedFlags
		this.extraChangedFlags = extraChangedFlags
		this.kind = kind
	}
	
	constructor(
		value: Any?,
		flag: Boolean,
		target: Modifier,
		changedFlags: Int,
		extraChangedFlags: Int,
		kind: Int
	) : super(2) {
		this.target = target
		this.value = value
		this.flag = flag
		this.changedFlags = changedFlags
		this.extraChangedFlags = extraChangedFlags
		this.kind = kind
	}
	
	/**
	 * For a target that is not a Modifier and a no-argument callback as value. This matches kinds
	 * 2 (String target) and 11 (CameraFacing target).
	 */
	constructor(
		flag: Boolean,
		target: Any?,
		value: () -> Unit,
		changedFlags: Int,
		extraChangedFlags: Int,
		kind: Int
	) : super(2) {
		this.target = target
		this.value = value
		this.flag = flag
		this.changedFlags = changedFlags
		this.extraChangedFlags = extraChangedFlags
		this.kind = kind
	}
	
	/**
	 * Fixes kind at 20. target must be a GuideItem and value a one-argument callback, which invoke
	 * hands only to ContentBlock.
	 */
	constructor(
		target: GuideItem,
		flag: Boolean,
		changedFlags: Int,
		value: Function1<Any?, Unit>,
		extraChangedFlags: Int
	) : super(2) {
		this.target = target
		this.value = value
		this.flag = flag
		this.changedFlags = changedFlags
		this.extraChangedFlags = extraChangedFlags
		this.kind = 20
	}
	
	/**
	 * Fixes kind at 9, pairing a LocationRequestState value with a Modifier target for the
	 * SaveForFutureCheckbox branch.
	 */
	constructor(
		flag: Boolean,
		value: LocationRequestState,
		target: Modifier,
		changedFlags: Int,
		extraChangedFlags: Int
	) : super(2) {
		this.target = target
		this.value = value
		this.flag = flag
		this.changedFlags = changedFlags
		this.extraChangedFlags = extraChangedFlags
		this.kind = 9
	}
	
	/**
	 * Receives the composer as p1 and an int as p2. Every branch casts p1 to Composer, only kind
	 * 20 reads p2's value, and Unit is returned once the chosen call finishes.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any {
		when (this.kind) {
			0 -> {
				p1 as Composer
				p2 as Number
				// changedFlags or 1 sets bit 0 before B0.e_2.i0, so 4 becomes 5. The same step
				// opens every branch except 20.
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				@Suppress("UNCHECKED_CAST")
				val mapData =
					this.value as Map<String, String>
				// Arguments go as target, flag, payload. Later kinds reorder these to match each
				// callee, so a new kind must follow its callee's signature rather than this order.
				AddressUtils.showAddressFields(
					this.target as Modifier,
					this.flag,
					mapData,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			1 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val breakup =
					this.value as PaymentBreakup
				CardFormScreen.showPaymentDetails(
					this.target as Modifier,
					this.flag,
					breakup,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			2 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val orderId =
					this.target as String
				@Suppress("UNCHECKED_CAST")
				val onSuccess =
					this.value as () -> Unit
				VisaScreens.PickupDateRescheduleScreen(
					this.flag,
					orderId,
					onSuccess,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			3 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val expiryDate =
					this.value as LocalDate
				ComposeScreenHelpers.showExpiryStatus(
					this.target as Modifier,
					this.flag,
					expiryDate,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			4 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val dateState =
					this.value as DisplayedDateState
				PassportFieldView(
					this.target as Modifier,
					this.flag,
					dateState,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			5 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val dateField =
					this.value as SelectableDateState
				ComposeHelpers.DateFieldFromState(
					this.target as Modifier,
					this.flag,
					dateField,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			6 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val genderField =
					this.value as GenderField
				AppComposablesKt.GenderSelection(
					this.target as Modifier,
					this.flag,
					genderField,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			7 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val maritalStatus =
					this.value as MaritalStatusField
				ScreenUtils.StepCard(
					this.target as Modifier,
					this.flag,
					maritalStatus,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			8 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val choiceField =
					this.value as ChoiceField
				CommonUtils.SelectFieldState(
					this.target as Modifier,
					this.flag,
					choiceField,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			9 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val callback =
					this.value as LocationRequestState
				val modifier =
					this.target as Modifier
				// Flag, state, then modifier: the reverse of the target-first order most kinds
				// use.
				ScreenHelpers.SaveForFutureCheckbox(
					this.flag,
					callback,
					modifier,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			10 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val result =
					this.value as ScanResult
				// The payload comes before flag for kinds 10, 12, 13, 15 and 18.
				ListSection.showScanResult(
					this.target as Modifier,
					result,
					this.flag,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			11 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val cameraFacing =
					this.target as CameraFacing
				@Suppress("UNCHECKED_CAST")
				val onClick =
					this.value as () -> Unit
				ScreenHelpers.ScanTypeSheet(
					this.flag,
					cameraFacing,
					onClick,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			12 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val facing =
					this.value as CameraFacing
				ScreenHelpers.PassportPageInstruction(
					this.target as Modifier,
					facing,
					this.flag,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			13 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				@Suppress("UNCHECKED_CAST")
				val documents =
					this.value as List<String>
				ScreenComposables.showDocuments(
					this.target as Modifier,
					documents,
					this.flag,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			14 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val serviceType =
					this.value as ServiceType
				p_2.m(
					this.target as Modifier,
					this.flag,
					serviceType,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			15 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val country =
					this.value as Country
				VisaStatusScreens.ConciergeCard(
					this.target as Modifier,
					country,
					this.flag,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			16 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val employee =
					this.value as Employee
				PaymentComposables.EmployeeRow(
					this.target as Modifier,
					this.flag,
					employee,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			17 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val paragraph =
					this.value as Paragraph
				VisaFormComposables.RichTextWithLinks(
					this.target as Modifier,
					this.flag,
					paragraph,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			18 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val cardState =
					this.value as LocationCardState
				z_2.c(
					this.target as Modifier,
					cardState,
					this.flag,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			19 -> {
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val action =
					this.value as LocationAction
				// Only kind 19 puts the payload ahead of every other argument.
				LocationActionHandler.ActionItem(
					action,
					this.flag,
					this.target as Modifier,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
			
			20 -> {
				p1 as Composer
				p2 as Number
				// The mask test passes when p2 has bit 1 set and bits 0 and 3 clear: p2 = 2 gives
				// 2, while p2 = 3 gives 3 and fails. Only then is E() consulted, and if it is true
				// U() is the only call made in this branch.
				if ((p2.toInt() and 11) == 2 && (p1 as B0.s_2).E()) {
					(p1 as B0.s_2).U()
				} else {
					// Lays the guide item out in a row; a group gets a nested row of its messages.
					val composerImpl =
						p1 as B0.s_2
					composerImpl.c0(693286680)
					val modifier =
						Modifier
					val arrangement =
						Arrangement.Start
					val alignment =
						Alignment.Top
					val noIntrinsics =
						e0.m0_2.b(arrangement, alignment, composerImpl, 0)
					composerImpl.c0(-1323940314)
					// This value is compared below with P(). When they differ, or O is true,
					// encodeIntField is called with it and setter m1.j_2.j.
					val currentAppliedValue =
						composerImpl.P
					val currentApplier =
						composerImpl.n()
					val composeUiNodeFactory =
						m1.j_2.b
					val composeLayoutFactory =
						k1.b0_2.k(modifier)
					// Computed once and checked again before the nested group row. When
					// composerImpl.a is not a B0.f_2, B0.e_2.Q() runs and a NullPointerException
					// is thrown before any node work.
					val hasApplier =
						composerImpl.a is B0.f_2
					if (!hasApplier) {
						B0.e_2.Q()
						throw NullPointerException()
					}
					composerImpl.f0()

					// O chooses between passing the factory m1.j_2.b to m and calling o0. The
					// nested row repeats the same choice.
					if (composerImpl.O) {
						composerImpl.m(composeUiNodeFactory)
					} else {
						composerImpl.o0()
					}
					val composeSetter =
						m1.j_2.g
					// The two d0 calls pass the value from e0.m0_2.b and the value from n() with
					// setters m1.j_2.g and m1.j_2.f. The group branch reuses both setters for its
					// inner row.
					B0.e_2.d0(
						composerImpl,
						noIntrinsics,
						composeSetter
					)
					val composeSetter2 =
						m1.j_2.f
					B0.e_2.d0(
						composerImpl,
						currentApplier,
						composeSetter2
					)
					val composeSetter3 =
						m1.j_2.j
					if (composerImpl.O || composerImpl.P() != currentAppliedValue) {
						InstallationCommonUtils.encodeIntField(
							currentAppliedValue,
							composerImpl,
							currentAppliedValue,
							composeSetter3
						)
					}
					// Y_2.n gets the layout factory built from the plain Modifier. The group row
					// passes one built from innerModifier instead.
					app.hashing.Y_2.n(
						0,
						composeLayoutFactory,
						B0.H0_2(composerImpl),
						composerImpl,
						2058660585
					)
					// Holds the GuideItem target despite its name. The checks run LocationMessage,
					// then GroupItem, then ContentItem, so an object matching several types takes
					// the first match.
					val compositionLocals =
						this.target as GuideItem
					// Each branch opens with its own c0 key and closes with r(false), the empty
					// else branch included, so the call sequence has the same shape for every item
					// type.
					when (compositionLocals) {
						is LocationMessage -> {
							composerImpl.c0(-1944436196)
							// Passes null as the modifier and 4 as the last argument. The flags
							// are changedFlags shr 3 masked with 112, so 0x280 (640) gives 80.
							LocationMessageView.MessageItem(
								compositionLocals as LocationMessage,
								this.flag,
								null,
								composerImpl,
								(changedFlags shr 3) and 112,
								4
							)
							composerImpl.r(false)
						}
						
						is GroupItem -> {
							composerImpl.c0(-1944436056)
							// Built from the plain Modifier and 10f, and used only for the nested
							// row's layout factory.
							val innerModifier =
								androidx.compose.foundation.layout.a_2.m(
									modifier,
									10f
								)
							composerImpl.c0(693286680)
							val noIntrinsics2 =
								e0.m0_2.b(arrangement, alignment, composerImpl, 0)
							composerImpl.c0(-1323940314)
							val currentAppliedValue2 =
								composerImpl.P
							val currentApplier2 =
								composerImpl.n()
							val composeLayoutFactory2 =
								k1.b0_2.k(innerModifier)
							if (!hasApplier) {
								B0.e_2.Q()
								throw NullPointerException()
							}
							composerImpl.f0()

							if (composerImpl.O) {
								composerImpl.m(composeUiNodeFactory)
							} else {
								composerImpl.o0()
							}
							B0.e_2.d0(
								composerImpl,
								noIntrinsics2,
								composeSetter
							)
							B0.e_2.d0(
								composerImpl,
								currentApplier2,
								composeSetter2
							)
							if (composerImpl.O || composerImpl.P() != currentAppliedValue2) {
								InstallationCommonUtils.encodeIntField(
									currentAppliedValue2,
									composerImpl,
									currentAppliedValue2,
									composeSetter3
								)
							}
							app.hashing.Y_2.n(
								0,
								composeLayoutFactory2,
								B0.H0_2(composerImpl),
								composerImpl,
								2058660585
							)
							composerImpl.c0(1522205632)
							val groupItem =
								compositionLocals as GroupItem
							// Each topData entry becomes one MessageItem with the same flag. An
							// empty topData emits none, yet the footer below still runs.
							for (locationMessage in groupItem.topData) {
								LocationMessageView.MessageItem(
									locationMessage,
									this.flag,
									null,
									composerImpl,
									(changedFlags shr 3) and 112,
									4
								)
							}
							composerImpl.r(false)
							// The footer gets bottomData and ORs 8 into the shifted flags, so a
							// shifted 16 becomes 24.
							LocationMessageView.GroupFooter(
								groupItem.bottomData,
								this.flag,
								composerImpl,
								(changedFlags shr 3) and 112 or 8
							)
							// Closes the inner row. The outer row gets its own Y_2.q call after
							// the when.
							app.hashing.Y_2.q(
								composerImpl,
								false,
								true,
								false,
								false
							)
							composerImpl.r(false)
						}
						
						is ContentItem -> {
							composerImpl.c0(-1944435631)
							val contentItem =
								compositionLocals as ContentItem
							// This is the only place value is used, cast to a one-argument
							// callback. The flags join three parts: changedFlags 128 and
							// extraChangedFlags 7168 give 16 or 8 or 896 = 920.
							LocationMessageView.ContentBlock(
								contentItem,
								this.flag,
								this.value as Function1<Any?, Unit>,
								composerImpl,
								(changedFlags shr 3) and 112 or 8 or ((extraChangedFlags shr 3) and 896)
							)
							composerImpl.r(false)
						}
						
						else -> {
							// Any other GuideItem subtype still opens and closes its key but puts
							// nothing in the row.
							composerImpl.c0(-1944435334)
							composerImpl.r(false)
						}
					}
					app.hashing.Y_2.q(composerImpl, false, true, false, false)
				}
			}
			
			else -> {
				// Reached for any kind above 20 or below 0. value must be a LocationMessage, and
				// target is passed as its Modifier.
				p1 as Composer
				p2 as Number
				val updatedFlags =
					B0.e_2.i0(changedFlags or 1)
				val message =
					this.value as LocationMessage
				LocationMessageView.MessageItem(
					message,
					this.flag,
					this.target as Modifier,
					p1,
					updatedFlags,
					extraChangedFlags
				)
			}
		}
		return Unit
	}
}
