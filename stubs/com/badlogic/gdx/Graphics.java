// Stand-in for libgdx: the display and the frame clock.
package com.badlogic.gdx;

public interface Graphics {
	int getWidth();

	int getHeight();

	/** Seconds since the last frame. */
	float getDeltaTime();
}
