package app.ui3

/** What asks for runtime permissions for a screen and imports contact birthdays once they are granted. */
interface PermissionHost {
    /** Asks for [permissions]; [onResult] gets true when all are granted. */
    fun requestPermissions(permissions: Array<String>, onResult: (Boolean) -> Unit)

    fun importBirthdays()
}
