package ads.callbacks

import strings.StringDecoder

class ApiError9005 : AdError2(-9005, StringDecoder.decode("", ""))
