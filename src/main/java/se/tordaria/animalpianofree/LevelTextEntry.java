/*
 * Holds one sprite entry read from the level XML: an image file name plus a list of sound file
 * names that grows with each add.
 */
package se.tordaria.animalpianofree;

import java.util.ArrayList;

public final class LevelTextEntry {
	private String imageFileName;
	private ArrayList soundFileNames;
	private int spriteId;
	private int sceneId;

	public LevelTextEntry(int id, int sceneID, String imgFileName) {
		spriteId = id;
		sceneId = sceneID;
		imageFileName = imgFileName;
		soundFileNames = new ArrayList(0);
	}

	public final void addSoundFileName(String fileName) {
		soundFileNames.add(fileName);
	}

	public final String getImageFileName() {
		return imageFileName;
	}

	/**
	 * Returns the stored list itself, so changes by callers affect this entry.
	 */
	public final ArrayList getSoundFileNames() {
		return soundFileNames;
	}
}
