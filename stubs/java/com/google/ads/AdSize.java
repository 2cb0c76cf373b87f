// Stand-in for the AdMob SDK's AdSize (an ad service, not rebuilt here): the banner sizes the app asks for.
package com.google.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize();
	public static final AdSize IAB_BANNER = new AdSize();

	private AdSize() {
	}
}
