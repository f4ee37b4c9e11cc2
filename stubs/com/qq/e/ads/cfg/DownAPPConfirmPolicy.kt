// Stand-in for the GDT SDK's download-confirm policy (the SDK can't be had here).
package com.qq.e.ads.cfg

enum class DownAPPConfirmPolicy { Default, NOConfirm }
