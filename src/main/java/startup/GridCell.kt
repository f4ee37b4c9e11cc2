package startup

/** The app's part handed to the ad-event SDK at its start ([valvabex.AdEventTracker.init]); the SDK calls nothing on it here. */
class GridCell
