package app.flop

/** A card's animation status: at rest, waiting its turn to shake, flipping, or to be flipped by the auto-flip. */
enum class FlopState { STILLNESS, STANDBY, RUNNING, FLOP }
