/* Stand-in for the engine's font: measures letters and lines with android.graphics.Paint; renders nothing. */
package org.anddev.andengine.opengl.b;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.opengl.c.a.a.a_2;

public class a {

	private final a_2 atlas;
	private final Typeface typeface;
	private final float size;
	private final Paint paint = new Paint();
	private final Map<Character, d> letters = new HashMap<Character, d>();
	private final int lineHeight;
	private final int lineGap;

	public a(final a_2 atlas, final Typeface typeface, final float size) {
		this.atlas = atlas;
		this.typeface = typeface;
		this.size = size;
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setAntiAlias(true);
		final Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		final int height = metrics.descent - metrics.ascent;
		// Fall back on the text size where the platform gives no metrics.
		lineHeight = height > 0 ? height : (int) Math.ceil(size);
		lineGap = Math.max(0, metrics.leading);
	}

	/** Gap between lines. */
	public int a() {
		return lineGap;
	}

	/** Height of a line. */
	public int b() {
		return lineHeight;
	}

	/** The letter for a character. */
	public synchronized d a(final char character) {
		d letter = letters.get(character);
		if (letter == null) {
			final int advance = (int) Math.ceil(paint.measureText(String.valueOf(character)));
			letter = new d(advance, advance);
			letters.put(character, letter);
		}
		return letter;
	}
}
