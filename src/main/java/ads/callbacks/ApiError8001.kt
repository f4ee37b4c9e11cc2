package ads.callbacks

import config.StringDecoder

class ApiError8001 : AdError2(-8001, StringDecoder.decode("", ""))
