package ads.callbacks

import strings.StringDecoder

class ApiError7002 : AdError2(-7002, StringDecoder.decode("", ""))
