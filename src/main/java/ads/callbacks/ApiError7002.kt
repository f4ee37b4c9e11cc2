package ads.callbacks

import config.StringDecoder

class ApiError7002 : AdError2(-7002, StringDecoder.decode("", ""))
