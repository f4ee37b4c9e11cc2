package app.task2

import config.StringDecoder

object PrefKeys {
    val prefKey1 = StringDecoder.decode("",
        "")
    val prefKey2 = StringDecoder.decode("",
        "")
    val prefKey3 = StringDecoder.decode("",
        "")
    val prefKey4 = StringDecoder.decode("",
        "")
    val prefKey5 = StringDecoder.decode("",
        "")

    val prefKey6 = StringDecoder.decode("",
        "")
    val prefKey7 = StringDecoder.decode("",
        "")
    val prefKey8 = StringDecoder.decode("",
        "")
    val prefKey9 = StringDecoder.decode("",
        "")
    val prefKey10 = StringDecoder.decode("",
        "")

    val prefKey11 = StringDecoder.decode("",
        "")
    val prefKey12 = StringDecoder.decode("",
        "")
    val prefKey13 = StringDecoder.decode("",
        "")
    val prefKey14 = StringDecoder.decode("",
        "")
    val prefKey15 = StringDecoder.decode("",
        "")

    val prefKey16 = StringDecoder.decode("",
        "")
    val prefKey17 = StringDecoder.decode("",
        "")
    val prefKey18 = StringDecoder.decode("",
        "")
    val prefKey19 = StringDecoder.decode("",
        "")
    val prefKey20 = StringDecoder.decode("",
        "")
    val prefKey21 = StringDecoder.decode("",
        "")
    val prefKey22 = StringDecoder.decode("",
        "")
    val prefKey23 = StringDecoder.decode("",
        "")
    val prefKey24 = StringDecoder.decode("",
        "")

    val prefKey25 = StringDecoder.decode("",
        "")
    val prefKey26 = StringDecoder.decode("",
        "")
    val prefKey27 = StringDecoder.decode("",
        "")
    val prefKey28 = StringDecoder.decode("",
        "")
    val prefKey29 = StringDecoder.decode("",
        "")
}
