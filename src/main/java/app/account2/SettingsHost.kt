package app.account2

/** A parent fragment or activity that hosts the settings sheet and answers its lock prompt. */
interface SettingsHost {
    fun onConfirm()

    fun onCancel()
}
