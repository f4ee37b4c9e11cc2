package ads.callbacks

import strings.StringDecoder

class ApiError9003 : AdError2(-9003, StringDecoder.decode("", ""))
