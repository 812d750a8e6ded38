package se.tordaria.animalpianofree;

import java.util.ArrayList;

/**
 * One level: its background image (primary part), name (secondary part) and music (extra part),
 * and its piece lists in the order they were added.
 */
public final class SceneLayout {
	private int id;
	private String name;
	private int textureWidth;
	private int textureHeight;
	private String imgFileName;
	private String sndFileName;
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
		return (PieceList) pieceLists.get(index);
	}

	/**
	 * The piece ids of piece list 0.
	 */
	public final ArrayList getSprites() {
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

	public final String getPrimaryPart() {
		return imgFileName;
	}

	public final void setPrimaryPart(String imgFileName) {
		this.imgFileName = imgFileName;
	}

	public final String getSecondaryPart() {
		return name;
	}

	public final void setSecondaryPart(String name) {
		this.name = name;
	}

	public final String getExtraPart() {
		return sndFileName;
	}

	public final void setExtraPart(String sndFileName) {
		this.sndFileName = sndFileName;
	}
}
