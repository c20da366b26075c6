// Stand-in for libgdx: where touches go.
package com.badlogic.gdx;

public interface Input {
	void setInputProcessor(InputProcessor processor);

	InputProcessor getInputProcessor();
}
