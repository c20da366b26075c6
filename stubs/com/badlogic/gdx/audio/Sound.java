// Stand-in for libgdx: a short sound.
package com.badlogic.gdx.audio;

public interface Sound {
	long play();
}
