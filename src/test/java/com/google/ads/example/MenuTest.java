/*
 * Covers the launcher, the main menu and the game lobby, and holds the helpers the other test
 * classes import: next reads the intent an activity started, idle advances the main looper so
 * delayed steps run, and assertOpens checks which class an intent targets. Tests start screens
 * with Robolectric, send clicks, keys and touches, and check which screen opens, whether the menu
 * music plays and when its player is released.
 */
package com.google.ads.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import my.pack.de.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The launcher, the main menu and the game lobby. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Before
	public void mediaIsPlayable() {
		// Each data source gets a 1000 ms track, so menu.mp can be prepared and report that it is
		// playing.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static Intent next(Activity activity) {
		// getNextStartedActivity removes the intent it returns, so two calls in a row give two
		// different intents, or null once none is left.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void idle(long millis) {
		// Moves the main looper's clock forward and runs every task that falls due in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void assertOpens(Class<?> screen, Intent intent) {
		// Only explicit intents have a component; for an intent without one, getComponent() is
		// null and this throws.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	/** The README's start command: launcher, then the main menu, described on standard output. */
	@Test
	public void launcherOpensMainMenuWhenItsTimerEnds() {
		AnimeexampleActivity2 launcher = Robolectric.setupActivity(AnimeexampleActivity2.class);
		System.out.println("Shown: AnimeexampleActivity2, the splash animation");
		// Nothing has opened after 1000 ms, but the menu has opened after 2100 ms in all, so the
		// launcher's timer fires between the two.
		idle(1000);
		assertNull(next(launcher));
		idle(1100);
		Intent intent = next(launcher);
		assertOpens(BannerDetails.class, intent);

		BannerDetails menu = Robolectric.buildActivity(BannerDetails.class, intent).setup().get();
		ViewGroup layout = menu.findViewById(R.id.linearLayout);
		System.out.println("Shown: BannerDetails, the main menu, playing memorytheme:");
		for (int i = 0; i < layout.getChildCount(); i++) {
			View view = layout.getChildAt(i);
			// 0 stands for a child with no background, which is printed without an image name.
			int art = view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
			System.out.println("  " + view.getClass().getSimpleName() + " id " + view.getId()
					+ (art == 0 ? "" : ", image " + menu.getResources().getResourceEntryName(art)));
		}
		assertTrue(menu.mp.isPlaying());
		// The first MY_LOG message names NO_FILL, the error the ad banner reports when no ad is
		// received.
		assertTrue(ShadowLog.getLogsForTag("MY_LOG").get(0).msg.contains("NO_FILL"));
	}

	@Test
	public void launcherClosesOnBackAndOpensMainMenuOnceAtATouch() {
		AnimeexampleActivity2 launcher = Robolectric.setupActivity(AnimeexampleActivity2.class);
		// Back is sent as a press and a release. Idling past the timer shows that the launcher is
		// finishing and never opens the menu.
		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(2100);
		assertTrue(launcher.isFinishing());
		assertNull(next(launcher));

		ActivityController<AnimeexampleActivity2> touched = Robolectric.buildActivity(AnimeexampleActivity2.class).setup();
		long now = SystemClock.uptimeMillis();
		// A touch opens the menu at once. Destroying the launcher before its timer ends keeps the
		// timer from opening a second menu.
		touched.get().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertOpens(BannerDetails.class, next(touched.get()));
		touched.pause().stop().destroy();
		idle(2100);
		assertNull(next(touched.get()));
	}

	@Test
	public void mainMenuButtonsOpenTheirScreensTheMusicComesBackAndBackStopsIt() {
		BannerDetails menu = Robolectric.setupActivity(BannerDetails.class);
		ViewGroup layout = menu.findViewById(R.id.linearLayout);
		// View 300 opens the lobby, 800 the tutorial, 400 a VIEW link whose path ends in
		// "details", and the layout's fourth child opens the score list.
		menu.findViewById(300).performClick();
		assertOpens(GameLobby.class, next(menu));
		menu.findViewById(800).performClick();
		assertOpens(Mem1ActivityTutorial.class, next(menu));
		menu.findViewById(400).performClick();
		Intent store = next(menu);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("details", store.getData().getLastPathSegment());
		layout.getChildAt(3).performClick();
		assertOpens(SQLlight.class, next(menu));

		ActivityController<BannerDetails> shown = Robolectric.buildActivity(BannerDetails.class).setup();
		menu = shown.get();
		menu.findViewById(300).performClick();
		// Leaving for the lobby and coming back must start the music again; Back then stops it and
		// finishes the menu, and destroying the menu releases the player (END).
		shown.pause().stop().restart().resume();
		assertTrue(menu.mp.isPlaying());
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(!menu.mp.isPlaying() && menu.isFinishing());
		shown.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(menu.mp).getState());
	}

	@Test
	public void lobbyButtonsStartTheirGames() {
		GameLobby lobby = Robolectric.setupActivity(GameLobby.class);
		View text = lobby.findViewById(R.id.textView1);
		// The lobby's text view is already animating when the screen is shown.
		assertTrue(text.getAnimation() != null);
		lobby.findViewById(R.id.button2).performClick();
		assertOpens(Mem1Activity.class, next(lobby));
		lobby.findViewById(R.id.button1).performClick();
		assertOpens(Mem2Activity.class, next(lobby));
	}
}
