package ads.callbacks

import strings.StringDecoder

class ApiError7001 : AdError2(-7001, StringDecoder.decode("", ""))
