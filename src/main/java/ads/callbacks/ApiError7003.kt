package ads.callbacks

import config.StringDecoder

class ApiError7003 : AdError2(-7003, StringDecoder.decode("", ""))
