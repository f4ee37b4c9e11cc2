package app.ads

class UnusedStubB
