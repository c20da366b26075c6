package com.example.cat.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A particle burst: each setPosition starts a few sparks from that point, which fly out and fade
 * within half a second.
 */
public class TanPaticleActor extends Actor {
	private static final int COUNT = 8;
	private static final float LIFE = 0.5f, SPEED = 120;
	private final Texture spark = new Texture("paticle/spark.png");
	private final float[] sparkX = new float[COUNT], sparkY = new float[COUNT];
	private float time = LIFE;

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		for (int i = 0; i < COUNT; i++) {
			sparkX[i] = x;
			sparkY[i] = y;
		}
		time = 0;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (time >= LIFE) {
			return;
		}
		time = Math.min(time + delta, LIFE);
		for (int i = 0; i < COUNT; i++) {
			double angle = 2 * Math.PI * i / COUNT;
			sparkX[i] += (float) Math.cos(angle) * SPEED * delta;
			sparkY[i] += (float) Math.sin(angle) * SPEED * delta;
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (time >= LIFE) {
			return;
		}
		// The sparks fade out over their life.
		batch.setColor(1, 1, 1, parentAlpha * (1 - time / LIFE));
		for (int i = 0; i < COUNT; i++) {
			batch.draw(spark, sparkX[i] - spark.getWidth() / 2f, sparkY[i] - spark.getHeight() / 2f);
		}
		batch.setColor(1, 1, 1, 1);
	}

	public void dispose() {
		spark.dispose();
	}
}
