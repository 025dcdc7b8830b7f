/*
 * Defers handing a string to a callback; the nullable-text constructor sets kind 1, which skips
 * the call when text is null.
 */
package app.ui.adapters

class StringCallbackAction : Function0<Unit> {
	override fun invoke() {
		if (kind != 0) {
			val value = text
			if (value != null) {
				callback.invoke(value)
			}
		} else {
			callback.invoke(text!!)
		}
	}

	@JvmField
	val kind: Int
	@JvmField
	val text: String?
	@JvmField
	val callback: (String) -> Unit


	constructor(
		text: String?,
		callback: (String) -> Unit
	) {
		this.kind = 1
		this.text = text
		this.callback = callback
	}

	constructor(
		callback: (String) -> Unit,
		text: String
	) {
		this.kind = 0
		this.callback = callback
		this.text = text
	}
}
