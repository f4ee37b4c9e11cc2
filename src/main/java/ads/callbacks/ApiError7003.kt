package ads.callbacks

import strings.StringDecoder

class ApiError7003 : AdError2(-7003, StringDecoder.decode("", ""))
