package app.service

class BatteryState
