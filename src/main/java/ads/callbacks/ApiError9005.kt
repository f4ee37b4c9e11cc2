package ads.callbacks

import config.StringDecoder

class ApiError9005 : AdError2(-9005, StringDecoder.decode("", ""))
