// Stand-in for libgdx's Android backend: an Activity that runs an ApplicationListener's frame loop
// on the main looper at about 60 frames a second, serves the app's assets as files and hands the
// content view's touches to the input processor. It has no OpenGL and no audio device: drawing
// does nothing and sounds are written to the log.
package com.badlogic.gdx.backends.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

public class AndroidApplication extends Activity implements Graphics, Input, Files, Audio, GL20 {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ApplicationListener listener;
	private InputProcessor processor;
	private View view;
	private long lastFrame;
	private float deltaTime;
	private boolean running;

	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			listener.render();
			// Frames are scheduled on the main looper every 16 ms (1000 / 60 in integer division),
			// so they run a little under 60 a second; libgdx renders on its own GL thread.
			handler.postDelayed(this, 1000 / 60);
		}
	};

	@SuppressLint("ClickableViewAccessibility")
	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		Gdx.graphics = this;
		Gdx.input = this;
		Gdx.files = this;
		Gdx.audio = this;
		Gdx.gl = this;
		view = new View(this);
		view.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				int x = (int) event.getX(), y = (int) event.getY();
				// Only the down and up of the first touch reach the processor, always as pointer 0
				// and button 0; libgdx numbers each pointer.
				if (processor != null && event.getActionMasked() == MotionEvent.ACTION_DOWN)
					processor.touchDown(x, y, 0, 0);
				if (processor != null && event.getActionMasked() == MotionEvent.ACTION_UP)
					processor.touchUp(x, y, 0, 0);
				return true;
			}
		});
		setContentView(view);
		listener.create();
		listener.resize(getWidth(), getHeight());
	}

	public ApplicationListener getApplicationListener() {
		return listener;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener == null || running) return;
		if (lastFrame != 0) listener.resume();
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 1000 / 60);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (!running) return;
		running = false;
		handler.removeCallbacks(frame);
		listener.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (listener != null) listener.dispose();
	}

	public int getWidth() {
		return view.getWidth() > 0 ? view.getWidth() : getResources().getDisplayMetrics().widthPixels;
	}

	public int getHeight() {
		return view.getHeight() > 0 ? view.getHeight() : getResources().getDisplayMetrics().heightPixels;
	}

	public float getDeltaTime() {
		return deltaTime;
	}

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public InputProcessor getInputProcessor() {
		return processor;
	}

	public FileHandle internal(String path) {
		return new FileHandle(getAssets(), path);
	}

	public Sound newSound(final FileHandle file) {
		return new Sound() {
			// This only logs the path, while libgdx's Sound plays the file and returns a sound id.
			public long play() {
				Log.i("Gdx", "sound " + file.path());
				return 0;
			}
		};
	}

	public Music newMusic(final FileHandle file) {
		return new Music() {
			private boolean playing, looping;

			public void play() {
				playing = true;
				Log.i("Gdx", "music " + file.path() + (looping ? " looping" : ""));
			}

			public void pause() {
				playing = false;
				Log.i("Gdx", "music paused " + file.path());
			}

			public boolean isPlaying() {
				return playing;
			}

			public void setLooping(boolean isLooping) {
				looping = isLooping;
			}
		};
	}

	/**
	 * This clears nothing, unlike OpenGL's glClear, which clears the buffers named in mask.
	 */
	public void glClear(int mask) {
	}
}
