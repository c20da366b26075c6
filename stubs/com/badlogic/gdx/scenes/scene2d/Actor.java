// Stand-in for libgdx: the old scene2d actor, a rectangle in stage coordinates (y up) with
// actions. Nothing is drawn here.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class Actor {
	public float x, y, width, height;
	public float scaleX = 1, scaleY = 1;
	private final List<Action> actions = new ArrayList<>();
	private ClickListener clickListener;

	public void action(Action action) {
		action.setTarget(this);
		actions.add(action);
	}

	/** Runs the actions for delta seconds; finished ones are dropped. */
	public void act(float delta) {
		for (Action action : new ArrayList<>(actions))
			if (action.act(delta)) actions.remove(action);
	}

	/** Draws the actor; a plain actor has nothing to draw. */
	public void draw(SpriteBatch batch, float parentAlpha) {
	}

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public ClickListener getClickListener() {
		return clickListener;
	}

	/** Whether the point, in stage coordinates, lies on this actor. */
	public boolean hit(float x, float y) {
		return x >= this.x && x < this.x + width && y >= this.y && y < this.y + height;
	}
}
