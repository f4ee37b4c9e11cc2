package ads.callbacks

import config.StringDecoder

class ApiError9007 : AdError2(-9007, StringDecoder.decode("", ""))
