package app.api

/** The session clock, as the card flop names it. */
typealias TimeProvider = SessionClock
