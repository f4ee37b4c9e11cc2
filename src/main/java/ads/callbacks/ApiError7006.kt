package ads.callbacks

import config.StringDecoder

class ApiError7006 : AdError2(-7006, StringDecoder.decode("", ""))
