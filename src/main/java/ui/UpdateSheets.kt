package ui

import app.update.Release

/** The sheet a manual update check shows when the installed version is the latest. */
object NoUpdateSheet

/** The sheet offering [release]; a [forced] one can't be put off. */
data class UpdateSheet(val release: Release, val forced: Boolean)
