package se.tordaria.animalpianofree;

/**
 * Where one sprite of a level sits: x and y as fractions of the screen's long and short sides.
 */
public final class Piece {
	private int pieceId;
	private float x;
	private float y;
	private boolean mirrored;
	private float scaleMultiplier;

	public Piece(int pieceId, float x, float y, boolean mirrored, float scaleMultiplier) {
		this.pieceId = pieceId;
		this.x = x;
		this.y = y;
		this.mirrored = mirrored;
		this.scaleMultiplier = scaleMultiplier;
	}

	public final int getPieceId() {
		return pieceId;
	}

	public final float getX() {
		return x;
	}

	public final float getY() {
		return y;
	}

	public final boolean isMirrored() {
		return mirrored;
	}

	public final float getScaleMultiplier() {
		return scaleMultiplier;
	}
}
