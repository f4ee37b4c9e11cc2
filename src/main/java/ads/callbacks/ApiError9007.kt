package ads.callbacks

import strings.StringDecoder

class ApiError9007 : AdError2(-9007, StringDecoder.decode("", ""))
