/* Stand-in for the 2D engine's entity: keeps position, scale, rotation, colour, alpha, visibility, children
   and modifiers, and advances its modifiers on each update; draws nothing, so the z-index and the centre of
   scaling are not kept. */
package org.anddev.andengine.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_2 {

	private float x;
	private float y;
	private float scaleX = 1f;
	private float scaleY = 1f;
	private float rotation;
	private float red = 1f;
	private float green = 1f;
	private float blue = 1f;
	private float alpha = 1f;
	private boolean visible = true;
	private a_2 parent;
	private final List<a_2> children = new ArrayList<a_2>();
	private final List<org.anddev.andengine.d.a.e> modifiers = new ArrayList<org.anddev.andengine.d.a.e>();

	public a_2() {
	}

	public a_2(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	// ----- z-index

	public void a(final int zIndex) {
	}

	// ----- children

	/** Attaches a child (taking it from its former parent). */
	public void b(final a_2 child) {
		if (child.parent != null) {
			child.parent.c(child);
		}
		child.parent = this;
		children.add(child);
	}

	/** Detaches a child; false if it was not one. */
	public boolean c(final a_2 child) {
		if (!children.remove(child)) {
			return false;
		}
		child.parent = null;
		return true;
	}

	public a_2 getParent() {
		return parent;
	}

	public List<a_2> getChildren() {
		return Collections.unmodifiableList(children);
	}

	// ----- position

	public void a_(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	/** x */
	public float b_() {
		return x;
	}

	/** y */
	public float d() {
		return y;
	}

	// ----- scale

	/** Scales both ways. */
	public void c(final float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void setScale(final float scaleX, final float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/** Scale x */
	public float f() {
		return scaleX;
	}

	/** Scale y */
	public float g() {
		return scaleY;
	}

	/** Centre of scaling. */
	public void c(final float centerX, final float centerY) {
	}

	/** y of the centre of scaling. */
	public void g(final float centerY) {
	}

	// ----- rotation

	public void setRotation(final float degrees) {
		rotation = degrees;
	}

	public float getRotation() {
		return rotation;
	}

	// ----- colour and alpha

	public void a(final float red, final float green, final float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public void d(final float alpha) {
		this.alpha = alpha;
	}

	public void e(final float alpha) {
		this.alpha = alpha;
	}

	public float getRed() {
		return red;
	}

	public float getGreen() {
		return green;
	}

	public float getBlue() {
		return blue;
	}

	public float getAlpha() {
		return alpha;
	}

	// ----- visibility

	public void a(final boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	/** Is it shown? Here: is it visible. Touch dispatch also asks each parent. */
	public boolean isShown() {
		return visible;
	}

	// ----- modifiers

	/** Registers a modifier; it runs from the next update on. */
	public void a(final org.anddev.andengine.d.a.e modifier) {
		modifiers.add(modifier);
	}

	/** Clears the modifiers; what they changed stays. */
	public void h() {
		modifiers.clear();
	}

	// ----- update

	/** Advances its modifiers, then its children, by the given seconds. */
	public void onUpdate(final float seconds) {
		if (!modifiers.isEmpty()) {
			for (final org.anddev.andengine.d.a.e modifier : new ArrayList<org.anddev.andengine.d.a.e>(modifiers)) {
				// A listener called before may have cleared or replaced the modifiers.
				if (!modifiers.contains(modifier)) {
					continue;
				}
				modifier.update(seconds, this);
				if (modifier.isFinished()) {
					modifiers.remove(modifier);
				}
			}
		}
		if (!children.isEmpty()) {
			for (final a_2 child : new ArrayList<a_2>(children)) {
				child.onUpdate(seconds);
			}
		}
	}
}
