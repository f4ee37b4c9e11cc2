package ads.core

interface RewardMarker {}
