// Stand-in for an ad network's mediation adapter, which is not served here; only its class name
// is used (it names the network that served an ad).
package com.google.ads.mediation.unity;

public class UnityAdapter {
}
