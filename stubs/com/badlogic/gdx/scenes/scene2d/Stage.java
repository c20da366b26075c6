// Stand-in for libgdx: the old scene2d stage, a world of width x height units (y up) seen through
// its camera across the whole screen. A touch down and up on the topmost actor with a click
// listener clicks it. Nothing is drawn here.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class Stage implements InputProcessor {
	private final List<Actor> actors = new ArrayList<>();
	private final Camera camera = new Camera();
	private final SpriteBatch batch = new SpriteBatch();
	private Actor touched;

	public Stage(float width, float height, boolean stretch) {
		camera.viewportWidth = width;
		camera.viewportHeight = height;
		camera.position.set(width / 2, height / 2, 0);
	}

	/** Adds the actor on top of the others; one already here moves to the top. */
	public void addActor(Actor actor) {
		actors.remove(actor);
		actors.add(actor);
	}

	public void removeActor(Actor actor) {
		actors.remove(actor);
	}

	/** The actors, bottom first. */
	public List<Actor> getActors() {
		return actors;
	}

	public Camera getCamera() {
		return camera;
	}

	public void act(float delta) {
		for (Actor actor : new ArrayList<>(actors))
			actor.act(delta);
	}

	public void draw() {
		for (Actor actor : actors)
			actor.draw(batch, 1);
	}

	public void dispose() {
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		touched = hit(x, y);
		return touched != null;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		Actor actor = touched;
		touched = null;
		if (actor == null || actor != hit(x, y)) return false;
		actor.getClickListener().click(actor, stageX(x) - actor.x, stageY(y) - actor.y);
		return true;
	}

	private Actor hit(int x, int y) {
		for (int i = actors.size() - 1; i >= 0; i--) {
			Actor actor = actors.get(i);
			if (actor.getClickListener() != null && actor.hit(stageX(x), stageY(y))) return actor;
		}
		return null;
	}

	private float stageX(int x) {
		return camera.position.x + camera.viewportWidth * (x / (float) Gdx.graphics.getWidth() - 0.5f);
	}

	private float stageY(int y) {
		return camera.position.y + camera.viewportHeight * (0.5f - y / (float) Gdx.graphics.getHeight());
	}
}
