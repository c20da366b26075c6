/*
 * Lays out the low-coins popup on its own stage: a frame centred on it, a recharge button centred
 * near the frame's bottom and a close cross in its top right corner. Both buttons play the click
 * and then hand control back to the owning ShoppingScreen.
 */
package com.example.cat;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The popup that ShoppingScreen shows when coins run short: recharge goes to the recharge tab,
 * the cross closes it.
 */
public class ShoppingStage extends Stage {

	public ShoppingStage(float width, float height, boolean stretch, final LibgdxCatGame game,
			final ShoppingScreen screen) {
		super(width, height, stretch);
		// 金币不足的提示框
		Image frame = new Image(game.asset_menu.get("shop/pop_dikuang.png", Texture.class));
		// Centres the frame; a 400-wide frame on a 480-wide stage gets x (480 - 400) / 2 = 40.
		frame.x = (width - frame.width) / 2;
		frame.y = (height - frame.height) / 2;
		addActor(frame);

		Image recharge = game.addButton(this, "shop/pop_chongzhi.png", 0, frame.y + 20, new ClickListener() {
			@Override
			public void click(Actor arg0, float arg1, float arg2) {
				game.playerSoundClick(1);
				screen.toMoney();
			}
		});
		// The button's width is only known once addButton has made the image, so its x of 0 is
		// corrected here to centre it on the frame.
		recharge.x = frame.x + (frame.width - recharge.width) / 2;

		Image close = game.addButton(this, "xinmenu/help_x.png", 0, 0, new ClickListener() {
			@Override
			public void click(Actor arg0, float arg1, float arg2) {
				game.playerSoundClick(1);
				screen.closePop();
			}
		});
		close.x = frame.x + frame.width - close.width - 10;
		close.y = frame.y + frame.height - close.height - 10;
	}
}
