package ads.callbacks

import config.StringDecoder

class ApiError9006 : AdError2(-9006, StringDecoder.decode("", ""))
