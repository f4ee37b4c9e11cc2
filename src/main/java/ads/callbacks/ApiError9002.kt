package ads.callbacks

import strings.StringDecoder

class ApiError9002 : AdError2(-9002, StringDecoder.decode("", ""))
