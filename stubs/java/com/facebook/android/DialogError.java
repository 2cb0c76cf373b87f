// Stand-in for the Facebook SDK's DialogError (a sign-in service, not rebuilt here): a failed sign-in dialog.
package com.facebook.android;

public class DialogError extends Exception {
}
