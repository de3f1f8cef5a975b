// Stand-in for Google Mobile Ads: AdMobAdapter; its class name keys the network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
