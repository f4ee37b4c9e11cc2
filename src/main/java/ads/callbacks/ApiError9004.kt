package ads.callbacks

import strings.StringDecoder

class ApiError9004 : AdError2(-9004, StringDecoder.decode("", ""))
