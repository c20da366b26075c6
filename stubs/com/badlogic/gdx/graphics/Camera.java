// Stand-in for libgdx: the part of a stage's world that fills the screen, centred on position.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public class Camera {
	public final Vector3 position = new Vector3();
	public float viewportWidth, viewportHeight;
}
