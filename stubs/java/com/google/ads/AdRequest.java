// Stand-in for the AdMob SDK's AdRequest (an ad service, not rebuilt here): a generic banner request.
package com.google.ads;

public class AdRequest {
	/** Why no ad came. */
	public enum ErrorCode {
		NO_FILL
	}
}
