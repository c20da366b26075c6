package com.example.cat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

/**
 * The start command (mvn -q test -Pstart): the app on a 480x800 phone, started by its launcher
 * activity. Reads "tap X Y" (screen pixels) and "wait MS" lines from standard input and prints
 * what is on screen after each. The tests use its steps too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class Start {
	private static int toasts;

	@Test
	public void start() throws Exception {
		launch();
		System.out.print(screen());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("tap")) {
				tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
			} else if (words[0].equals("wait")) {
				run(Long.parseLong(words[1]));
			} else {
				continue;
			}
			System.out.print("> " + line.trim() + "\n" + screen());
		}
	}

	/** Starts the manifest's launcher activity, runs its 5 s and starts what it started. */
	static GameMain launch() throws Exception {
		toasts = ShadowToast.shownToastCount();
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
		Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main)
				.setup().get();
		run(5000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		return Robolectric.buildActivity(GameMain.class, next).setup().get();
	}

	/** Runs the main looper, and with it the game's frames, for ms. */
	static void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A finger's tap on GameMain's window. */
	static void tap(float x, float y) {
		View window = GameMain.instense.getWindow().getDecorView();
		long now = SystemClock.uptimeMillis();
		window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the middle of the topmost actor with this name on the stage that has input. */
	static void tap(String name) {
		Stage stage = (Stage) Gdx.input.getInputProcessor();
		for (int i = stage.getActors().size() - 1; i >= 0; i--) {
			Actor actor = stage.getActors().get(i);
			if (name(actor).equals(name)) {
				float[] r = rectangle(stage, actor);
				tap(r[0] + r[2] / 2, r[1] + r[3] / 2);
				return;
			}
		}
		throw new AssertionError(name + " is not on screen:\n" + screen());
	}

	/** The screen, each actor on the stage that has input (* takes clicks), and a new toast. */
	static String screen() {
		StringBuilder out = new StringBuilder("screen: ");
		out.append(((LibgdxCatGame) GameMain.instense.getApplicationListener()).getScreen().getClass().getSimpleName());
		Stage stage = (Stage) Gdx.input.getInputProcessor();
		for (Actor actor : stage.getActors()) {
			float[] r = rectangle(stage, actor);
			out.append(String.format("\n  %s%s at %.0f,%.0f size %.0fx%.0f", actor.getClickListener() != null ? "*" : "",
					name(actor), r[0], r[1], r[2], r[3]));
		}
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			out.append("\ntoast: ").append(ShadowToast.getTextOfLatestToast());
		}
		return out.append('\n').toString();
	}

	/** The image file (@x for a frame further right in it), "text" of a label, or the class. */
	static String name(Actor actor) {
		if (actor instanceof Image) {
			TextureRegion region = ((Image) actor).getRegion();
			return region.getTexture() + (region.getRegionX() > 0 ? "@" + region.getRegionX() : "");
		}
		return actor instanceof Label ? "\"" + ((Label) actor).getText() + "\"" : actor.getClass().getSimpleName();
	}

	/** Whether a message with this text was logged under tag. */
	static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.contains(text)) return true;
		return false;
	}

	/** Left, top, width and height in screen pixels. */
	static float[] rectangle(Stage stage, Actor actor) {
		Camera camera = stage.getCamera();
		float sx = Gdx.graphics.getWidth() / camera.viewportWidth, sy = Gdx.graphics.getHeight() / camera.viewportHeight;
		float left = (actor.x - camera.position.x) * sx + Gdx.graphics.getWidth() / 2f;
		float top = Gdx.graphics.getHeight() / 2f - (actor.y + actor.height - camera.position.y) * sy;
		return new float[] { left, top, actor.width * sx, actor.height * sy };
	}
}
