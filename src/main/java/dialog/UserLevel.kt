package dialog

import app.cancel.UserManager

/** The user's level, as the withdraw-all dialog names it. */
val UserManager.currentLevel: Int get() = level
