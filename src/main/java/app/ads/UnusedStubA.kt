package app.ads

class UnusedStubA
