// Stand-in for libgdx: an action that takes two of its actor's values to their targets over a
// duration and ends exactly on them.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

abstract class TemporalAction extends Action {
	private final float endA, endB, duration;
	private float startA, startB, time;
	private boolean began;

	TemporalAction(float endA, float endB, float duration) {
		this.endA = endA;
		this.endB = endB;
		this.duration = duration;
	}

	@Override
	public boolean act(float delta) {
		if (!began) {
			began = true;
			float[] start = get();
			startA = start[0];
			startB = start[1];
		}
		time += delta;
		if (time >= duration) {
			set(endA, endB);
			return true;
		}
		float percent = time / duration;
		set(startA + (endA - startA) * percent, startB + (endB - startB) * percent);
		return false;
	}

	/** The actor's two values. */
	abstract float[] get();

	abstract void set(float a, float b);
}
