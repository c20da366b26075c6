// Stand-in for libgdx: draws textures in a batch. There is no renderer here: it draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class SpriteBatch {
	public void setColor(float r, float g, float b, float a) {
	}

	public void draw(Texture texture, float x, float y) {
	}
}
