package app.base

/** One row of a traveller's document checklist: a category header or a document under it. */
abstract class DocListItem
