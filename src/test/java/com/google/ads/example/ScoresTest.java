/*
 * Checks how finished games are kept in the local score list (SQLlight), sent to a score server
 * and listed, and what the PutData figures screen shows. RunningScoreServer runs the score-server
 * program as a child Java process on a free port, and SilentServer accepts connections but never
 * answers. Each points the score.server system property at itself and puts the earlier value back
 * on close. Tests build their rounds with GameTest's helpers.
 */
package com.google.ads.example;

import static com.google.ads.example.GameTest.miss;
import static com.google.ads.example.GameTest.round;
import static com.google.ads.example.GameTest.start;
import static com.google.ads.example.MenuTest.assertOpens;
import static com.google.ads.example.MenuTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Recording, sending and listing scores, and the round-figures screen. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

	/** The stand-in score server, run as the README says, with score.server pointing at it. */
	static class RunningScoreServer implements AutoCloseable {
		/**
		 * The property's value before this server, put back by close.
		 */
		final String closedPort = System.getProperty("score.server");
		final Process process;
		final BufferedReader output;

		RunningScoreServer() throws IOException {
			int port;
			// Binding a socket to port 0 lets the system pick a free port; the socket is closed
			// again so the server process can take that port.
			try (ServerSocket free = new ServerSocket(0)) {
				port = free.getLocalPort();
			}
			// Runs the single-file source with the current JVM's java launcher and merges its
			// error output into output, so received reads both.
			process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"stubs/score-server/ScoreServer.java", String.valueOf(port)).redirectErrorStream(true).start();
			output = new BufferedReader(new InputStreamReader(process.getInputStream()));
			// Blocks until the server prints its first line, so every request a test makes comes
			// after the server is listening.
			assertTrue(output.readLine().startsWith("score server listening"));
			System.setProperty("score.server", "http://127.0.0.1:" + port);
		}

		/** The next request the server has logged; the app's calls wait for the answer. */
		String received() throws IOException {
			// ready() fails at once instead of blocking. This works because the app's call waits
			// for the answer, and the server prints each request before answering.
			assertTrue("nothing reached the score server", output.ready());
			return output.readLine();
		}

		@Override
		public void close() {
			System.setProperty("score.server", closedPort);
			process.destroy();
		}
	}

	/** A score server that takes connections and never answers; it closes after eight seconds. */
	static class SilentServer implements AutoCloseable {
		final String closedPort = System.getProperty("score.server");
		/**
		 * Port 0 picks a free port. The socket never accepts, so a request reaches it but no
		 * answer ever comes.
		 */
		final ServerSocket socket = new ServerSocket(0);
		final long began = System.nanoTime();

		SilentServer() throws IOException {
			System.setProperty("score.server", "http://127.0.0.1:" + socket.getLocalPort());
			// The daemon timer closes the socket after 8 seconds even if a test never closes it,
			// and it does not keep the JVM running.
			new Timer(true).schedule(new TimerTask() {
				public void run() {
					close();
				}
			}, 8000);
		}

		long secondsWaited() {
			// Truncates to whole seconds, so 3.9 s counts as 3.
			return (System.nanoTime() - began) / 1000000000L;
		}

		@Override
		public void close() {
			System.setProperty("score.server", closedPort);
			try {
				socket.close();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	@Before
	public void mediaIsPlayable() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static String listShown() {
		SQLlight list = Robolectric.setupActivity(SQLlight.class);
		// The list's HTML is the data from the WebView's last loadData call, URL-decoded before it
		// is matched.
		return URLDecoder.decode(shadowOf(list.webview).getLastLoadData().data);
	}

	static void record(int theLevel, int highscore) {
		// Starting the score list with a round's extras stores that level and score.
		start(SQLlight.class, round(theLevel, 0, highscore));
	}

	@Test
	public void game1LostWithNoTriesLeftStoresItsScoreAndTheListShowsIt() {
		Mem1Activity board = start(Mem1Activity.class, round(12, 0, 340));
		miss(board, board.cols);
		// Losing with no tries left starts two activities in order: first the level screen, then
		// the score list with the score to store.
		assertOpens(AnimeexampleActivity3.class, next(board));
		Intent stored = next(board);
		assertOpens(SQLlight.class, stored);
		start(SQLlight.class, stored);
		assertTrue(listShown().contains("<td>340</td><td>12</td>"));
	}

	@Test
	public void scoreServerReceivesGame2sGameOverAndASilentOneIsNotWaitedFor() throws IOException {
		try (RunningScoreServer server = new RunningScoreServer()) {
			Mem2Activity board = start(Mem2Activity.class, round(12, 0, 560));
			miss(board, board.cols);
			// Game 2's game over is logged on memory/register.php with the name unknown and an
			// empty date.
			assertEquals("/memory/register.php name=unknown score=560 level=12 date=", server.received());
		}
		try (SilentServer silent = new SilentServer()) {
			Mem2Activity board = start(Mem2Activity.class, round(12, 0, 560));
			miss(board, board.cols);
			// Although the server never answers, the round ends and the level screen opens within
			// 4 seconds.
			assertTrue(silent.secondsWaited() < 4);
			assertOpens(AnimeexampleActivity4.class, next(board));
		}
	}

	@Test
	public void scoreListIsEmptyThenShowsTheBestThreeInOrder() {
		assertTrue(listShown().contains("Henuz skorun yok."));
		record(2, 50);
		record(5, 400);
		record(3, 120);
		record(4, 300);
		// Of the four scores, only the best three are listed, best first, so the 50 is left out.
		String html = listShown();
		int best = html.indexOf("<td>400</td><td>5</td>");
		int second = html.indexOf("<td>300</td><td>4</td>");
		int third = html.indexOf("<td>120</td><td>3</td>");
		assertTrue(html, 0 < best && best < second && second < third);
		assertFalse(html.contains("<td>50</td>"));
	}

	@Test
	public void putDataToastsTheSumAndKeepsLevelAndScore() {
		Intent figures = round(4, 2, 300);
		figures.putExtra("setLevel", 9);
		PutData screen = start(PutData.class, figures);
		// The screen's toast for these figures (level 4, tries 2, score 300, setLevel 9) is 316.
		assertEquals("316", ShadowToast.getTextOfLatestToast());
		// getPreferences opens the activity's own private preferences, where the level and score
		// are kept under Level and Score.
		SharedPreferences kept = screen.getPreferences(PutData.MODE_PRIVATE);
		assertEquals(4, kept.getInt("Level", 0));
		assertEquals(300, kept.getInt("Score", 0));
	}
}
