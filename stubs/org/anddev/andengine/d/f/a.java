/* Stand-in for the engine's text: lays out its lines with the text vertex buffer (opengl.e.b), cut to its maximum
   number of characters, and takes its size from the font's letters; draws nothing. */
package org.anddev.andengine.d.f;

import java.util.ArrayList;
import java.util.List;

public class a extends org.anddev.andengine.d.c.e {

	private final org.anddev.andengine.opengl.b.a font;
	private final int maximumCharacters;
	private final org.anddev.andengine.opengl.e.b textBuffer;
	private String text = "";

	public a(final float x, final float y, final org.anddev.andengine.opengl.b.a font, final String text,
			final int maximumCharacters) {
		this(x, y, font, text, maximumCharacters,
				new org.anddev.andengine.opengl.e.b(maximumCharacters, org.anddev.andengine.g.c.LEFT));
	}

	private a(final float x, final float y, final org.anddev.andengine.opengl.b.a font, final String text,
			final int maximumCharacters, final org.anddev.andengine.opengl.e.b textBuffer) {
		super(x, y, 0, 0, textBuffer);
		this.font = font;
		this.maximumCharacters = maximumCharacters;
		this.textBuffer = textBuffer;
		a(text);
	}

	/** Sets the text: one line per \n, cut to the maximum number of characters. */
	public void a(final String newText) {
		final List<String> kept = new ArrayList<String>();
		int budget = maximumCharacters;
		for (final String line : newText.split("\n", -1)) {
			if (budget <= 0 && !kept.isEmpty()) {
				break;
			}
			final String part = line.length() > budget ? line.substring(0, Math.max(0, budget)) : line;
			kept.add(part);
			budget -= part.length();
		}
		final String[] lines = kept.toArray(new String[0]);

		final int[] lineWidths = new int[lines.length];
		int width = 0;
		for (int i = 0; i < lines.length; i++) {
			int lineWidth = 0;
			for (final char letter : lines[i].toCharArray()) {
				lineWidth += font.a(letter).a;
			}
			lineWidths[i] = lineWidth;
			width = Math.max(width, lineWidth);
		}
		final int height = lines.length * font.b() + (lines.length - 1) * font.a();

		setSize(width, height);
		textBuffer.a(font, width, lineWidths, lines);
		text = String.join("\n", lines);
	}

	/** The text it shows (after cutting). */
	public String getText() {
		return text;
	}

	@Override
	public org.anddev.andengine.opengl.e.b l() {
		return textBuffer;
	}
}
