package ads.callbacks

import config.StringDecoder

class ApiError8002 : AdError2(-8002, StringDecoder.decode("", ""))
