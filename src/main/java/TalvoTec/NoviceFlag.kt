package TalvoTec

internal class NoviceFlag(val isNovice: Boolean)
