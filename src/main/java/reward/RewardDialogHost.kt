package reward

/** What shows a tier's reward dialog, as the lucky wheel names it. */
typealias RewardDialogHost = app.reward2.RewardDialogListener
