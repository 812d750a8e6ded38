/*
 * Builds the vertex data for a block of text: each character becomes two triangles, six x/y pairs,
 * placed by line index and the chosen alignment. The coordinates are stored as raw float bits in
 * the int array inherited from c, then written to the inherited float buffer before super.e() is
 * called. The caller passes the lines together with the pixel width of each one and the overall
 * block width, and pLineWidths must hold at least one entry per line.
 */
package org.anddev.andengine.opengl.e;

import org.anddev.andengine.opengl.b.d;

public final class b extends c {

	// ===========================================================
	// Fields
	// ===========================================================

	private final org.anddev.andengine.g.c alignment;

	// ===========================================================
	// Constructors
	// ===========================================================

	public b(final int pMaximumCharacterCount, final org.anddev.andengine.g.c pAlignment) {
		// Twelve ints per character: two triangles of three vertices, each with an x and a y,
		// matching the twelve writes the loop makes for each letter.
		super(4 * 3 * pMaximumCharacterCount);
		this.alignment = pAlignment;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public final synchronized void a(final org.anddev.andengine.opengl.b.a pFont, final int pLineWidth, final int[] pLineWidths, final String[] pLines) {
		// Writing always restarts at index 0, so entries past this call's last character keep
		// whatever an earlier, longer text left there.
		final int[] buffer = this.a;
		int vertexIndex = 0;

		final int lineCount = pLines.length;

		int localX;
		final int lineHeight = pFont.b();

		for(int i = 0; i < lineCount; i++) {
			final String line = pLines[i];
			switch(this.alignment) {
				case CENTER:
					localX = (pLineWidth - pLineWidths[i]) >> 1;
					break;
				case RIGHT:
					localX = pLineWidth - pLineWidths[i];
					break;
				default:
					localX = 0;
					break;
			}

			// Each line starts pFont.b() + pFont.a() below the one before, so with b() 20 and a()
			// 4 the third line (i = 2) sits at y 48.
			final int localY = i * (pFont.b() + pFont.a());
			// Floats are kept as their raw bit patterns so they can be stored in the int array.
			final int localYFloat = Float.floatToRawIntBits(localY);

			for (final char letter : line.toCharArray()) {
				final d letterDefinition = pFont.a(letter);

				// The quad's right edge uses the letter's b field, while the pen advances by its a
				// field, so the two may differ.
				final int localXRight = localX + letterDefinition.b;

				final int localXLeftFloat = Float.floatToRawIntBits(localX);
				final int localXRightFloat = Float.floatToRawIntBits(localXRight);
				final int localYCeilFloat = Float.floatToRawIntBits(localY + lineHeight);

				/* Update vertex buffer. */
				/* First triangle. */
				buffer[vertexIndex++] = localXLeftFloat;
				buffer[vertexIndex++] = localYFloat;

				buffer[vertexIndex++] = localXLeftFloat;
				buffer[vertexIndex++] = localYCeilFloat;

				buffer[vertexIndex++] = localXRightFloat;
				buffer[vertexIndex++] = localYCeilFloat;

				/* Second triangle. */
				buffer[vertexIndex++] = localXRightFloat;
				buffer[vertexIndex++] = localYCeilFloat;

				buffer[vertexIndex++] = localXRightFloat;
				buffer[vertexIndex++] = localYFloat;

				buffer[vertexIndex++] = localXLeftFloat;
				buffer[vertexIndex++] = localYFloat;

				localX += letterDefinition.a;
			}
		}

		final org.anddev.andengine.opengl.d.a floatBuffer = this.b_3;
		floatBuffer.a();
		floatBuffer.a(buffer);
		floatBuffer.a();

		super.e();
	}
}
