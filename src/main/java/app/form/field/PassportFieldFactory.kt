/*
 * Defers building one of two objects until invoke runs: mode 0 yields an AddressCreator with the
 * fixed label "Passport from", and any other mode yields a B2_2. The Any? fields hold different
 * things per mode. In mode 0, key and label are Strings; in mode 1 they are a C2_2 and a
 * predicate. invoke casts them back to match.
 */
package app.form.field

import I1.*
import app.checkout.models.Country
import app.lazylist.B2_2
import app.lazylist.C2_2

class PassportFieldFactory : Function0<Any>  {
 val mode: Int

 val enabled: Boolean
 val readOnly: Boolean
 val previouslySelectedState: Any?

 val key:Any?
 val label:Any?

 constructor(
  previouslySelectedState: Country?,
  enabled: Boolean,
  readOnly: Boolean,
  key: String?
 ) {
  this.mode = 0
  this.previouslySelectedState= previouslySelectedState
  this.enabled=enabled
  this.readOnly= readOnly
  this.key =key
  this.label= "Passport from"
 }

 constructor(
  enabled: Boolean,
  previouslySelectedState: I1.b_2,
  key: C2_2,
  label: (C2_2) -> Boolean,
  readOnly: Boolean
 ) {
  this.mode = 1
  this.enabled=enabled
  this.previouslySelectedState= previouslySelectedState
  this.key =key
  this.label= label
  this.readOnly= readOnly
 }
 override fun invoke(): Any {
  return when (mode) {
   0 ->
    AddressCreator(
     previouslySelectedState as Country?,
     enabled,
     readOnly,
     key as String?,
     label as String,
    )
   else -> B2_2(
    enabled,
    previouslySelectedState as I1.b_2,
    key as C2_2,
    label as (C2_2) -> Boolean,
    readOnly,
   )
  }
 }
}
