// Join: Zb.B_2 is stripe uicore's SectionController(label, sectionFieldErrorControllers) (not served)
package Zb

class B_2(@JvmField val label: Int?, @JvmField val sectionFieldErrorControllers: List<Any?>)
