package app.service

class ChannelConfig
