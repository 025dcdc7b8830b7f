package doclabels

/** Detector label of the passport side a scan expects: 2 is the back page, any other type the front. */
fun labelForType(documentType: Int): String = if (documentType == 2) "passport_back" else "passport_front"
