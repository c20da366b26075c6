// Stand-in for libgdx: runs actions one after another.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Sequence extends Action {
	private final Action[] actions;
	private int index;

	private Sequence(Action[] actions) {
		this.actions = actions;
	}

	/**
	 * Each call makes a new Sequence here, while the old libgdx $ takes one from a pool.
	 */
	public static Sequence $(Action... actions) {
		return new Sequence(actions);
	}

	@Override
	public void setTarget(Actor target) {
		super.setTarget(target);
		for (Action action : actions)
			action.setTarget(target);
	}

	@Override
	public boolean act(float delta) {
		if (index < actions.length && actions[index].act(delta)) index++;
		return index == actions.length;
	}
}
