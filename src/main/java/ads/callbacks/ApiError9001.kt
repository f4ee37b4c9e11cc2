package ads.callbacks

import strings.StringDecoder

class ApiError9001 : AdError2(-9001, StringDecoder.decode("", ""))
