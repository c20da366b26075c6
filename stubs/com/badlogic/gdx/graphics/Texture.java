// Stand-in for libgdx: an image file with its real size. Nothing is uploaded to a GPU here.
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

public class Texture {
	private final String path;
	private final int width, height;

	public Texture(String path) {
		this(Gdx.files.internal(path));
	}

	public Texture(FileHandle file) {
		path = file.path();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = file.read()) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load file: " + path, e);
		}
		width = options.outWidth;
		height = options.outHeight;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * This frees nothing; in libgdx, dispose deletes the OpenGL texture.
	 */
	public void dispose() {
	}

	@Override
	public String toString() {
		return path;
	}
}
