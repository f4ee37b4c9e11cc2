package ads.callbacks

import config.StringDecoder

class ApiError9003 : AdError2(-9003, StringDecoder.decode("", ""))
