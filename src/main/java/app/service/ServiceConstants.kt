package app.service

class ServiceConstants
