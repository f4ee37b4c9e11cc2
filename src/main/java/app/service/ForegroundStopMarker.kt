package app.service

class ForegroundStopMarker
