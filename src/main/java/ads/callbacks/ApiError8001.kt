package ads.callbacks

import strings.StringDecoder

class ApiError8001 : AdError2(-8001, StringDecoder.decode("", ""))
