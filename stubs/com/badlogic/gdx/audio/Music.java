// Stand-in for libgdx: streamed music.
package com.badlogic.gdx.audio;

public interface Music {
	void play();

	void pause();

	boolean isPlaying();

	void setLooping(boolean isLooping);
}
