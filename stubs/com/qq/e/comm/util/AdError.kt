// Stand-in for the GDT (Tencent Youlianghui) SDK's error (the SDK can't be had here).
package com.qq.e.comm.util

class AdError(val errorCode: Int, val errorMsg: String)
