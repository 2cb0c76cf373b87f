// Stand-in for the AdMob SDK's Ad (an ad service, not rebuilt here): what an AdListener is told about.
package com.google.ads;

public interface Ad {
}
