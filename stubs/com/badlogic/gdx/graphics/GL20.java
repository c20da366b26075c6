// Stand-in for libgdx: the OpenGL calls that the game makes. Nothing is rendered here.
package com.badlogic.gdx.graphics;

public interface GL20 {
	int GL_COLOR_BUFFER_BIT = 0x4000;

	void glClear(int mask);
}
