// Stand-in for libgdx: scales an actor.
package com.badlogic.gdx.scenes.scene2d.actions;

public class ScaleTo extends TemporalAction {
	private ScaleTo(float scaleX, float scaleY, float duration) {
		super(scaleX, scaleY, duration);
	}

	public static ScaleTo $(float scaleX, float scaleY, float duration) {
		// This stub builds a new ScaleTo on each call, where the old libgdx $ factories take the
		// action from a pool.
		return new ScaleTo(scaleX, scaleY, duration);
	}

	@Override
	float[] get() {
		return new float[] { target.scaleX, target.scaleY };
	}

	@Override
	void set(float scaleX, float scaleY) {
		target.scaleX = scaleX;
		target.scaleY = scaleY;
	}
}
