package ads.callbacks

import strings.StringDecoder

class ApiError7006 : AdError2(-7006, StringDecoder.decode("", ""))
