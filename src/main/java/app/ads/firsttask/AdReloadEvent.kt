package app.ads.firsttask

/** Asks the screen to show its task dialog again and load an ad after a delay. */
class AdReloadEvent
