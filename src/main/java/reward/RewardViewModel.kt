package reward

/** The lucky wheel's view model, as the wheel names it. */
typealias RewardViewModel = app.reward2.RewardViewModel
