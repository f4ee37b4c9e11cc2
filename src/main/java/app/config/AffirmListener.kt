package app.config

/** Told when the user confirms a dialog's action. */
interface AffirmListener
