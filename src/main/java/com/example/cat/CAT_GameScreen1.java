package com.example.cat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The game screen, where the shop returns for any index but 1. The run itself is not part of this
 * code: the screen offers the shop and the way back to the menu.
 */
public class CAT_GameScreen1 extends LibgdxBeginScreen {

	public CAT_GameScreen1(LibgdxCatGame game) {
		super(game);
	}

	@Override
	public void show() {
		stage = new Stage(480, 800, false);
		stage.addActor(new Image(game.asset.get("prize/paihangditu.jpg", Texture.class)));

		// Index 2: closing the shop comes back to this screen.
		game.addButton(stage, "xinmenu/shop.png", 140, 450, new ClickListener() {
			@Override
			public void click(Actor arg0, float arg1, float arg2) {
				game.playerSoundClick(1);
				game.setScreen(new ShoppingScreen(game, 2));
			}
		});
		game.addButton(stage, "xinmenu/back.png", 140, 350, new ClickListener() {
			@Override
			public void click(Actor arg0, float arg1, float arg2) {
				game.playerSoundClick(1);
				game.setScreen(new LibgdxBeginScreen(game));
			}
		});

		Gdx.input.setInputProcessor(stage);
	}
}
