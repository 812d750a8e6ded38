/*
 * Checks two engine classes only by their output: the float slots b fills when text lines are laid
 * out with font in each alignment, and the three degree values the sensor package's a prints after
 * b and c receive gravity and field vectors.
 */
package se.tordaria.animalpianofree;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import org.anddev.andengine.g.c;
import org.anddev.andengine.opengl.b.a;
import org.anddev.andengine.opengl.e.b;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
	private final a font = new a(new org.anddev.andengine.opengl.c.a.a.a_2(256, 256,
			org.anddev.andengine.opengl.c.f.f), Typeface.DEFAULT, 32);

	private int width(String s) {
		int w = 0;
		// A line's width is the sum of font.a(ch).a over its characters; checkLayout steps x by
		// the same field.
		for (char ch : s.toCharArray()) w += font.a(ch).a;
		return w;
	}

	/** Lays out the lines and checks each letter's two triangles. */
	private void checkLayout(c align, String... lines) {
		b buffer = new b(20, align);
		int[] widths = new int[lines.length];
		int max = 0;
		for (int i = 0; i < lines.length; i++) max = Math.max(max, widths[i] = width(lines[i]));
		buffer.a(font, max, widths, lines);
		int k = 0;
		for (int i = 0; i < lines.length; i++) {
			int spare = max - widths[i];
			// The layout width is the widest line, so the spare room is split for CENTER by
			// integer halving, or given whole for RIGHT; e.g. widths 30 and 50 put the short line
			// at x 10 centred, 20 right, 0 left.
			int x = align == c.CENTER ? spare / 2 : align == c.RIGHT ? spare : 0;
			// Each line starts font.b() plus font.a() below the previous one and is font.b() tall.
			float y = i * (font.b() + font.a()), y2 = y + font.b();
			for (char ch : lines[i].toCharArray()) {
				float x2 = x + font.a(ch).b;
				// Twelve floats per character: two triangles of three corners, each corner an x, y
				// pair.
				float[] want = { x, y, x, y2, x2, y2, x2, y2, x2, y, x, y };
				for (float v : want) {
					assertEquals(align + " line " + i + " slot " + k, v, Float.intBitsToFloat(buffer.a[k]), 0f);
					// The int array and b_3 must hold the same bits at every slot.
					assertEquals(buffer.a[k], buffer.b_3.get(k++));
				}
				x += font.a(ch).a;
			}
		}
		assertTrue(buffer.isChanged());
	}

	@Test
	public void twoLineCentredText() {
		assertTrue(width("Hi") < width("Hello"));
		checkLayout(c.CENTER, "Hi", "Hello");
	}

	// Faults in the other alignment branches and in a shorter second line.
	@Test
	public void leftAndRightAlignedText() {
		checkLayout(c.LEFT, "Hello", "Hi");
		checkLayout(c.RIGHT, "Hello", "Hi", "Hey");
	}

	private static float[] orientation(float[] gravity, float[] field) {
		org.anddev.andengine.sensor.b.a sensor = new org.anddev.andengine.sensor.b.a();
		sensor.b(gravity);
		sensor.c(field);
		String s = sensor.toString();
		assertTrue(s, s.startsWith("Orientation: ["));
		// Index 14 is the length of the "Orientation: [" prefix, and the closing bracket is
		// dropped before splitting.
		String[] parts = s.substring(14, s.length() - 1).split(", ");
		return new float[] { Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2]) };
	}

	// Degrees of a device whose top points east, and of one whose top is raised 30 degrees.
	@Test
	public void orientationInDegrees() {
		float g = 9.81f, s = (float) Math.sin(Math.PI / 6), co = (float) Math.cos(Math.PI / 6);
		assertArrayEquals(new float[] { 90, 0, 0 },
				orientation(new float[] { 0, 0, g }, new float[] { -30, 0, -40 }), 0.5f);
		assertArrayEquals(new float[] { 0, -30, 0 },
				orientation(new float[] { 0, g * s, g * co }, new float[] { 0, 30 * co - 40 * s, -30 * s - 40 * co }), 0.5f);
	}
}
