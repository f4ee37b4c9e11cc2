package flop

/** A card's animation status, as the flop adapter names it. */
typealias FlopStatus = app.flop.FlopState
