// Stand-in for libgdx: an actor that shows one line of text, sized by its font.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {
	private final LabelStyle style;
	private CharSequence text;

	public Label(CharSequence text, LabelStyle style) {
		this.style = style;
		setText(text);
	}

	public void setText(CharSequence text) {
		this.text = text;
		BitmapFont.TextBounds bounds = style.font.getBounds(text);
		width = bounds.width;
		height = bounds.height;
	}

	public CharSequence getText() {
		return text;
	}

	public static class LabelStyle {
		public BitmapFont font;
		public Color fontColor;

		public LabelStyle(BitmapFont font, Color fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}
}
