package ads.callbacks

import strings.StringDecoder

class ApiError9006 : AdError2(-9006, StringDecoder.decode("", ""))
