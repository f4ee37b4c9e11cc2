package ads.callbacks

import config.StringDecoder

class ApiError9002 : AdError2(-9002, StringDecoder.decode("", ""))
