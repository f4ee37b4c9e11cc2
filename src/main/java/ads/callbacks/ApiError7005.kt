package ads.callbacks

import strings.StringDecoder

class ApiError7005 : AdError2(-7005, StringDecoder.decode("", ""))
