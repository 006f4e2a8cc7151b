package com.obriria.ads.banner

/**
 * Marks a host activity that shows the SDK's banner: AFBannerManager only attaches its ad
 * container to activities that implement it.
 */
interface AFBannerAdsActivity
