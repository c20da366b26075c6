package com.example.cat;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The libgdx game that GameMain runs. It loads the textures once for all screens, plays the sounds
 * and music, and opens the menu first.
 */
public class LibgdxCatGame extends Game {
	public AssetManager asset; //排行榜底图
	public AssetManager asset_menu; //菜单和商店的图片
	private Sound click, coin;
	private Music music;

	@Override
	public void create() {
		asset = new AssetManager();
		asset.load("prize/paihangditu.jpg", Texture.class);
		asset.finishLoading();

		// Every texture in xinmenu/ and shop/, so screens can get any of them by name.
		asset_menu = new AssetManager();
		for (String folder : new String[] { "xinmenu", "shop" }) {
			for (FileHandle file : Gdx.files.internal(folder).list()) {
				asset_menu.load(file.path(), Texture.class);
			}
		}
		asset_menu.finishLoading();

		click = Gdx.audio.newSound(Gdx.files.internal("sound/click.wav"));
		coin = Gdx.audio.newSound(Gdx.files.internal("sound/coin.wav"));
		music = Gdx.audio.newMusic(Gdx.files.internal("sound/music.wav"));
		music.setLooping(true);

		setScreen(new LibgdxBeginScreen(this));
	}

	@Override
	public void render() {
		// The music follows the switch on the menu.
		if (GameMain.instense.isMusic() && !music.isPlaying()) {
			music.play();
		} else if (!GameMain.instense.isMusic() && music.isPlaying()) {
			music.pause();
		}
		super.render();
	}

	@Override
	public void pause() {
		music.pause();
		super.pause();
	}

	/**
	 * 1 plays the click, 10010 the coins; nothing plays while the sound is switched off.
	 */
	public void playerSoundClick(int index) {
		if (!GameMain.instense.isSound()) {
			return;
		}
		if (index == 1) {
			click.play();
		} else if (index == 10010) {
			coin.play();
		}
	}

	/**
	 * Adds a button that shows a menu texture to the stage.
	 */
	public Image addButton(Stage stage, String texture, float x, float y, ClickListener listener) {
		Image button = new Image(asset_menu.get(texture, Texture.class));
		button.x = x;
		button.y = y;
		button.setClickListener(listener);
		stage.addActor(button);
		return button;
	}
}
