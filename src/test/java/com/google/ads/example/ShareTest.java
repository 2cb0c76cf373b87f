/*
 * Checks sharing a score: from the score list's Share button, through CxyActivity's sign-in, to
 * the HighScore page. The sign-in classes here sign in whoever the facebook.user system property
 * names and keep the session token in SharedPreferences, so a later start is already signed in.
 * signOut clears the property after each test. HighScore loads its page into a WebView from the
 * score server that ScoresTest's server helpers provide.
 */
package com.google.ads.example;

import static com.google.ads.example.GameTest.start;
import static com.google.ads.example.MenuTest.assertOpens;
import static com.google.ads.example.MenuTest.next;
import static com.google.ads.example.ScoresTest.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.IOException;
import java.net.URLDecoder;

import my.pack.de.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The score list's Share button, sharing a score and the world high-score page. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@After
	public void signOut() {
		// Clearing the property means a later test starts with no user to sign in.
		System.clearProperty("facebook.user");
	}

	/**
	 * Builds the extras CxyActivity takes: the score, level and date to share.
	 */
	static Intent share(int score, int level, String date) {
		return new Intent().putExtra("score", score).putExtra("level", level).putExtra("date", date);
	}

	@Test
	public void scoreListButtonSharesTheBestRow() {
		SQLlight empty = Robolectric.setupActivity(SQLlight.class);
		empty.findViewById(R.id.button1).performClick();
		Intent none = next(empty);
		assertOpens(CxyActivity.class, none);
		// With no stored scores, the button still opens the share screen, but with no extras.
		assertNull(none.getExtras());

		record(3, 120);
		record(5, 400);
		SQLlight list = Robolectric.setupActivity(SQLlight.class);
		list.findViewById(R.id.button1).performClick();
		Intent best = next(list);
		assertOpens(CxyActivity.class, best);
		assertEquals(400, best.getIntExtra("score", 0));
		assertEquals(5, best.getIntExtra("level", 0));
		// The date handed on is the list's first date, the date of the best row.
		assertEquals(list.dates.get(0), best.getStringExtra("date"));
	}

	@Test
	public void signInPostsTheNoteAndOpensHighScoreThenTheSessionIsKept() {
		// The property holds "First Last"; only the first name reaches HighScore as fcbName.
		System.setProperty("facebook.user", "Ada Lovelace");
		CxyActivity signIn = start(CxyActivity.class, share(400, 5, "today"));
		assertEquals("Authorizing", ShadowToast.getTextOfLatestToast());
		Intent high = next(signIn);
		assertOpens(HighScore.class, high);
		assertEquals(1, high.getIntExtra("fcblogin", 0));
		assertEquals(400, high.getIntExtra("score", 0));
		assertEquals(5, high.getIntExtra("level", 0));
		assertEquals("today", high.getStringExtra("date"));
		assertEquals("Ada", high.getStringExtra("fcbName"));
		assertTrue(signIn.isFinishing());

		System.clearProperty("facebook.user");
		ShadowToast.reset();
		// The property is cleared, but the token saved by the first sign-in restores the session,
		// so no Authorizing toast appears and the same first name is sent.
		CxyActivity kept = start(CxyActivity.class, share(300, 4, "later"));
		assertNull(ShadowToast.getLatestToast());
		Intent again = next(kept);
		assertEquals("Ada", again.getStringExtra("fcbName"));
		assertEquals(300, again.getIntExtra("score", 0));
	}

	@Test
	public void signInWithNoUserToastsAndCloses() {
		// With no user set, sign-in reports an error: an error toast, the screen finishes, and
		// nothing is opened.
		CxyActivity share = start(CxyActivity.class, share(400, 5, "today"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Something went wrong"));
		assertTrue(share.isFinishing());
		assertNull(next(share));
	}

	@Test
	public void highScoreShowsTheServersPageOrNoConnectionWhenItIsDownOrSilent() throws IOException {
		Intent high = share(400, 5, "today").putExtra("fcbName", "Ada").putExtra("fcblogin", 1);
		HighScore offline = start(HighScore.class, high);
		// With no server set up yet, the page shows "no connection".
		assertEquals("no connection", shadowOf(webview(offline)).getLastLoadData().data);

		try (ScoresTest.RunningScoreServer server = new ScoresTest.RunningScoreServer()) {
			HighScore online = start(HighScore.class, high);
			String page = URLDecoder.decode(shadowOf(webview(online)).getLastLoadData().data);
			assertTrue(page, page.contains("<td>Ada</td><td>400</td><td>5</td><td>today</td>"));
			assertTrue(server.received().startsWith("/sevimli/scores_turk.php name=Ada score=400"));
		}
		try (ScoresTest.SilentServer silent = new ScoresTest.SilentServer()) {
			HighScore waiting = start(HighScore.class, high);
			assertEquals("no connection", shadowOf(webview(waiting)).getLastLoadData().data);
			// A server that never answers also gives "no connection", in under 6 seconds.
			assertTrue(silent.secondsWaited() < 6);
		}
	}

	static WebView webview(HighScore page) {
		// HighScore's WebView is the first child of the activity's content frame.
		ViewGroup content = page.findViewById(android.R.id.content);
		return (WebView) content.getChildAt(0);
	}
}
