// Stand-in for the TopOn SDK's splash close info (the SDK can't be had here).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {}
