package ads.callbacks

import config.StringDecoder

class ApiError7005 : AdError2(-7005, StringDecoder.decode("", ""))
