package ads.callbacks

import strings.StringDecoder

class ApiError4001 : AdError2(-4001, StringDecoder.decode("", ""))
