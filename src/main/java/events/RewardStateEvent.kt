package events

/** Posted when the reward state changes; the reward dialog makes its button clickable again. */
class RewardStateEvent
