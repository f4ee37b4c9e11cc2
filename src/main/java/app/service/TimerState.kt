package app.service

class TimerState
