/*
 * Builds the menu on a fresh 480x800 stage each time it is shown and releases that stage when
 * hidden, so every visit rebuilds its buttons from the current state. Start and shop replace the
 * screen through the game, while the music and sound buttons flip the flags held by
 * GameMain.instense and swap their own texture in place. show hands input to the stage, which is
 * how taps reach the listeners. Subclasses that replace show keep render and hide, so they must
 * set stage themselves.
 */
package com.example.cat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The menu: start the game, open the shop, and the music and sound switches. Laid out on a 480x800
 * stage like the shop.
 */
public class LibgdxBeginScreen implements Screen {
	protected LibgdxCatGame game;
	protected Stage stage;

	public LibgdxBeginScreen(LibgdxCatGame game) {
		this.game = game;
	}

	@Override
	public void show() {
		stage = new Stage(480, 800, false);
		stage.addActor(new Image(game.asset_menu.get("xinmenu/ditu.png", Texture.class)));

		game.addButton(stage, "xinmenu/start.png", 140, 450, new ClickListener() {
			@Override
			public void click(Actor arg0, float arg1, float arg2) {
				game.playerSoundClick(1);
				game.setScreen(new CAT_GameScreen1(game));
			}
		});
		// Index 1: closing the shop comes back to this menu.
		game.addButton(stage, "xinmenu/shop.png", 140, 350, new ClickListener() {
			@Override
			public void click(Actor arg0, float arg1, float arg2) {
				game.playerSoundClick(1);
				game.setScreen(new ShoppingScreen(game, 1));
			}
		});

		// The starting texture follows the flag's current value, so a reopened menu shows the
		// right state; music off gives xinmenu/music_off.png.
		game.addButton(stage, switchTexture("music", GameMain.instense.isMusic()), 130, 200, new ClickListener() {
			@Override
			public void click(Actor arg0, float arg1, float arg2) {
				// Flipping the flag is all it takes: LibgdxCatGame.render pauses or plays the
				// music on its next frame.
				GameMain.instense.setMusic(!GameMain.instense.isMusic());
				game.playerSoundClick(1);
				((Image) arg0).setRegion(new TextureRegion(game.asset_menu.get(
						switchTexture("music", GameMain.instense.isMusic()), Texture.class)));
			}
		});
		game.addButton(stage, switchTexture("sound", GameMain.instense.isSound()), 270, 200, new ClickListener() {
			@Override
			public void click(Actor arg0, float arg1, float arg2) {
				// The flag flips before the click plays, so turning the sound off is silent while
				// turning it back on clicks.
				GameMain.instense.setSound(!GameMain.instense.isSound());
				game.playerSoundClick(1);
				((Image) arg0).setRegion(new TextureRegion(game.asset_menu.get(
						switchTexture("sound", GameMain.instense.isSound()), Texture.class)));
			}
		});

		Gdx.input.setInputProcessor(stage);
	}

	// xinmenu/music_on.png, xinmenu/sound_off.png, ...
	private static String switchTexture(String name, boolean on) {
		return "xinmenu/" + name + (on ? "_on.png" : "_off.png");
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public void hide() {
		// Each show builds a new stage, so the old one is released here rather than in dispose.
		stage.dispose();
	}
}
