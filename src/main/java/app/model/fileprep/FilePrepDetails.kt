package app.model.fileprep

/** The preparation details the file preparation sheet shows above its files. */
class FilePrepDetails
