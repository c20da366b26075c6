// Stand-in for libgdx: moves an actor to a point.
package com.badlogic.gdx.scenes.scene2d.actions;

public class MoveTo extends TemporalAction {
	private MoveTo(float x, float y, float duration) {
		super(x, y, duration);
	}

	public static MoveTo $(float x, float y, float duration) {
		return new MoveTo(x, y, duration);
	}

	@Override
	float[] get() {
		return new float[] { target.x, target.y };
	}

	@Override
	void set(float x, float y) {
		target.x = x;
		target.y = y;
	}
}
