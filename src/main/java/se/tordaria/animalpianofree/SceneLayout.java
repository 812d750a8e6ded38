/*
 * Holds one level's number, name, background size and asset names, plus an ordered list of piece
 * lists; it only stores and returns them, and getSprites reads through the first piece list.
 */
package se.tordaria.animalpianofree;

import java.util.ArrayList;

/**
 * One level: its background image, name and music, and its piece lists in the order they were
 * added.
 */
public final class SceneLayout {
	private int id;
	private String name;
	private int textureWidth;
	private int textureHeight;
	private String imgFileName;
	private String sndFileName;
	/**
	 * Raw list whose only writer is addPieceList, which takes a PieceList, so the cast in
	 * getPieceList holds.
	 */
	private ArrayList pieceLists;

	public SceneLayout(int id, String name, int textureWidth, int textureHeight,
			String imgFileName, String sndFileName) {
		this.id = id;
		this.name = name;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
		this.imgFileName = imgFileName;
		this.sndFileName = sndFileName;
		pieceLists = new ArrayList(0);
	}

	public final void addPieceList(PieceList pieceList) {
		pieceLists.add(pieceList);
	}

	public final PieceList getPieceList(int index) {
		// Indexes follow insertion order; an index outside 0 to size minus 1 throws
		// IndexOutOfBoundsException.
		return (PieceList) pieceLists.get(index);
	}

	/**
	 * The piece ids of piece list 0.
	 */
	public final ArrayList getSprites() {
		// Throws IndexOutOfBoundsException until at least one piece list has been added.
		return getPieceList(0).getPieceIds();
	}

	public final int getNumber() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final int getBackgroundWidth() {
		return textureWidth;
	}

	public final int getBackgroundHeight() {
		return textureHeight;
	}

	public final String getBackgroundAsset() {
		return imgFileName;
	}

	public final String getMusicAsset() {
		return sndFileName;
	}

	public final void setBackgroundAsset(String imgFileName) {
		this.imgFileName = imgFileName;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setMusicAsset(String sndFileName) {
		this.sndFileName = sndFileName;
	}
}
