/* Stand-in for the engine's modifier listener: told when a modifier starts and when it has finished. */
package org.anddev.andengine.d.a;

public interface f {

	/** The modifier starts on the given entity. */
	void a(Object item);

	/** The modifier has finished on the given entity. */
	void a(org.anddev.andengine.g.a.g modifier, Object item);
}
