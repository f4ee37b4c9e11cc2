package ads.callbacks

import config.StringDecoder

class ApiError9004 : AdError2(-9004, StringDecoder.decode("", ""))
