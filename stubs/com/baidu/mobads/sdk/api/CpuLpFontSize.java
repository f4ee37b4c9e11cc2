// Stand-in for the Baidu Mobads SDK's landing-page font size (the SDK can't be had here).
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize { SMALL, REGULAR, LARGE, EXTRA_LARGE }
