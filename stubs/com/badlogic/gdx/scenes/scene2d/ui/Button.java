// Stand-in for libgdx: an image with a second region for its pressed look.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Button extends Image {
	public final TextureRegion down;

	public Button(TextureRegion up, TextureRegion down) {
		super(up);
		this.down = down;
	}
}
