// Stand-in for libgdx (not served in the old API this game uses): the engine's globals, set by
// AndroidApplication.initialize.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx {
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static Audio audio;
	public static GL20 gl;
}
