package app.model.fileprep

/** One file listed in the file preparation sheet. */
class FilePrepItem
