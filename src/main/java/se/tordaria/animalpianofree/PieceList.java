/*
 * Ordered list of Piece entries for one group. Pieces are appended as added and duplicates are
 * kept. Lookups walk the list from the start.
 */
package se.tordaria.animalpianofree;

import java.util.ArrayList;
import java.util.Iterator;

public final class PieceList {
	private int groupId;
	private ArrayList pieces;

	public PieceList(int groupId) {
		this.groupId = groupId;
		pieces = new ArrayList(0);
	}

	public final void addPiece(int pieceId, float xAdjust, float yAdjust,
			boolean isItemTextureMirrored, float zoomFactor) {
		pieces.add(new Piece(pieceId, xAdjust, yAdjust, isItemTextureMirrored,
				zoomFactor));
	}

	public final int getPieceCount() {
		return pieces.size();
	}

	/**
	 * Linear search that returns the first piece with a matching id, or null when none matches or
	 * the list is empty.
	 */
	public final Piece findPiece(int pieceId) {
		Iterator i = pieces.iterator();

		// Search through the piece list
		while (i.hasNext()) {
			Piece p = (Piece) i.next();

			// match?
			if (p.getPieceId() == pieceId) {
				return (p);
			}
		}

		return (null);
	}

	/**
	 * Returns a new list of boxed ids in insertion order; it is empty when there are no pieces.
	 */
	public final ArrayList getPieceIds() {
		Iterator i = pieces.iterator();
		ArrayList pieceIds = new ArrayList(0);

		// Enumerate piece list
		while (i.hasNext()) {
			Piece p = (Piece) i.next();

			pieceIds.add(Integer.valueOf(p.getPieceId()));
		}

		return (pieceIds);
	}
}
