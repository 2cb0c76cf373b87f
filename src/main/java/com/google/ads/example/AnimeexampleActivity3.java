package com.google.ads.example;

/**
 * Game 1's level screen: AnimeexampleActivity4, whose next round is Mem1Activity.
 */
public class AnimeexampleActivity3 extends AnimeexampleActivity4 {
	public AnimeexampleActivity3() {
		nextRound = Mem1Activity.class;
	}
}
