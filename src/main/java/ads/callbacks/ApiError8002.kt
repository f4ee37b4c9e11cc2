package ads.callbacks

import strings.StringDecoder

class ApiError8002 : AdError2(-8002, StringDecoder.decode("", ""))
