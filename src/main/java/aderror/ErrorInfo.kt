package aderror

/** An ad's show error, as the wheel's banner names it. */
typealias ErrorInfo = ads.callbacks.AdError2
