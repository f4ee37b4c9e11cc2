package ads.callbacks

import config.StringDecoder

class ApiError9001 : AdError2(-9001, StringDecoder.decode("", ""))
