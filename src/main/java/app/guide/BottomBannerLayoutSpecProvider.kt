package app.guide

import com.binioter.guideview.Component

/** A guide component below its target: the subclass gives its view, offsets, anchor and fit position. */
abstract class BottomBannerLayoutSpecProvider : Component
