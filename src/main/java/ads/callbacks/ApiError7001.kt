package ads.callbacks

import config.StringDecoder

class ApiError7001 : AdError2(-7001, StringDecoder.decode("", ""))
