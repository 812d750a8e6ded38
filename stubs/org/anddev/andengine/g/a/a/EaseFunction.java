/* Stand-in for the engine's ease function type: maps the elapsed share of a modifier (0..1) to its progress (0..1). */
package org.anddev.andengine.g.a.a;

public interface EaseFunction {

	float apply(float fraction);
}
