package app.reward2

class EmptyMarker
