package app.ads.firsttask

/** Posted when a first-task dialog closes: the screen shows its next dialog and loads an ad. */
class ResumeEvent
