/*
 * Represents a pitch as a semitone number, where 60 names C4 and 69 sounds 440 Hz, together with
 * the index of its chosen fingering. From these it derives the staff step, black-key test, spelled
 * name and equal-tempered frequency.
 */
package com.bradavio.android.HowToPlay.lib;

public class Note {
	// Scale step of each semitone from C, by sharps and by flats.
	private static final String SHARPS = "001123344556", FLATS = "011223445566";
	private static final String[] SCALA = { "C D E F G A B", "Do Re Mi Fa Sol La Si", "C D E F G A H" };
	public int variant, number;

	public Note(int variant, int number) {
		this.variant = variant;
		this.number = number;
	}

	public static String getScala(int style) {
		return SCALA[style];
	}

	public boolean isBlack() {
		return step(true) != step(false);
	}

	public int step(boolean flat) {
		// For example, 61 is step 35 (C#) with sharps and step 36 (Db) with flats.
		return number / 12 * 7 + (flat ? FLATS : SHARPS).charAt(number % 12) - '0';
	}

	public String getName(int style, boolean flat) {
		return SCALA[style].split(" ")[step(flat) % 7] + (isBlack() ? flat ? "b" : "#" : "") + (number / 12 - 1);
	}

	public double getFrequency(int transposition) {
		return 440 * Math.pow(2, (number + transposition - 69) / 12.0);
	}
}
