// Stand-in for libgdx: something an actor does over time.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	protected Actor target;

	public void setTarget(Actor target) {
		this.target = target;
	}

	/** Advances by delta seconds; true once done. */
	public abstract boolean act(float delta);
}
