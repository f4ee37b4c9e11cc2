package reward

/** The wheel's tier grid spacing, as the lucky wheel names it. */
typealias GridSpacingDecoration = app.reward2.GridSpacingDecoration
