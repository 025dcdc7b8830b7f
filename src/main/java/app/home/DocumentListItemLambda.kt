/*
 * Supplies the per-row content of a lazy list and draws the item at the given index either as a
 * visa application status panel or as a titled document section, depending on which constructor
 * built it. invoke unboxes the index and changed flags, and the chosen renderer first asks
 * isSkippable whether it can skip before it reads items.
 */
package app.home

import androidx.compose.runtime.Composer
import app.review.tasks.Document
import app.review.tasks.DocumentClickLambda
import app.ui.common.SectionTitle
import app.visa.status.VisaStatusPanel
import com.calvitra.android.domain.model.VisaApplication
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function4

/**
 * caseIndex 0 treats every entry of items as a VisaApplication and 1 as a Document, so a list
 * holding any other type throws on the cast in the renderer.
 */
class DocumentListItemLambda private constructor(
	private val caseIndex: Int,
	private val items: List<*>,
	private val modifier: Function2<*, *, *>,
	private val onItemClick: Function1<*, *>,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
	constructor(
		items: List<*>,
		modifier: Function2<*, *, *>,
		onItemClick: Function1<*, *>,
	) : this(0, items, modifier, onItemClick)

	// The trailing Int only selects the document variant.
	constructor(
		items: List<*>,
		modifier: Function2<*, *, *>,
		onItemClick: Function1<*, *>,
		variant: Int,
	) : this(1, items, modifier, onItemClick)

	override fun invoke(
		p1: Any?,
		p2: Any?,
		p3: Any?,
		p4: Any?
	) {
		when (caseIndex) {
			0 -> {
				renderApplication(
					p1,
					(p2 as Number).toInt(),
					p3 as Composer,
					(p4 as Number).toInt(),
				)
			}

			else -> {
				renderDocument(
					p1,
					(p2 as Number).toInt(),
					p3 as Composer,
					(p4 as Number).toInt(),
				)
			}
		}
	}

	private fun isSkippable(
		p1: Any?,
		p2: Int,
		p3: Composer,
		p4: Int
	): Boolean {
		// Fills in the change bits the caller left unknown: 4 or 2 for p1 under mask 6, and 32 or
		// 16 for the index under mask 0x30. A skip needs exactly 146 under 0x93, so with p4 = 0
		// and nothing changed the result is 18 and the row still renders; the caller must also
		// have set bit 0x80.
		val dirty = if ((p4 and 6) == 0) {
			(if (p3.changed(p1)) 4 else 2) or p4
		} else {
			p4
		}
		val withIndex = if ((p4 and 0x30) == 0) {
			dirty or (if (p3.changed(p2)) 32 else 16)
		} else {
			dirty
		}
		return (withIndex and 0x93) == 146 && p3.skipping
	}

	private fun renderApplication(
		p1: Any?,
		p2: Int,
		p3: Composer,
		p4: Int
	) {
		if (isSkippable(p1, p2, p3, p4)) {
			p3.skipToGroupEnd()
		} else {
			val thisLabel = items[p2] as VisaApplication
			VisaStatusPanel(
				null,
				thisLabel,
				ApplicationClickLambda(onItemClick, thisLabel, 0),
				modifier,
				p3,
				4160,
				1,
			)
		}
	}

	private fun renderDocument(
		p1: Any?,
		p2: Int,
		p3: Composer,
		p4: Int
	) {
		if (isSkippable(p1, p2, p3, p4)) {
			p3.skipToGroupEnd()
		} else {
			val thisLabel = items[p2] as Document
			// Titles follow the enum order of the document type, and an ordinal above 2 throws
			// NoWhenBranchMatchedException instead of drawing a row.
			val title = when (thisLabel.type.ordinal) {
				0 -> "Passport Front"
				1 -> "Passport Back"
				2 -> "Photo"
				else -> throw NoWhenBranchMatchedException()
			}
			val onClick = onItemClick
			// The click callback is rebuilt only when onItemClick or the document changed, or
			// nothing is stored yet, so SectionTitle otherwise receives the same instance on each
			// recomposition.
			val invalid = p3.changed(onClick) or p3.changed(thisLabel)
			var cached = p3.rememberedValue()
			if (invalid || cached == Composer.Empty) {
				cached = DocumentClickLambda(onClick, thisLabel, 0)
				p3.updateRememberedValue(cached)
			}
			val onDocumentClick = cached as Function0<*>
			SectionTitle(
				null,
				title,
				thisLabel.imagePath,
				modifier,
				onDocumentClick,
				p3,
				4096,
				1,
			)
		}
	}
}
