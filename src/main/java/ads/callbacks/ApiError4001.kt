package ads.callbacks

import config.StringDecoder

class ApiError4001 : AdError2(-4001, StringDecoder.decode("", ""))
