// Stand-in for libgdx: a file or folder of the Android app's assets.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
	private final AssetManager assets;
	private final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public String path() {
		return path;
	}

	public InputStream read() throws IOException {
		return assets.open(path);
	}

	/** The files in this folder. */
	public FileHandle[] list() {
		try {
			String[] names = assets.list(path);
			FileHandle[] files = new FileHandle[names.length];
			for (int i = 0; i < names.length; i++)
				files[i] = new FileHandle(assets, path + "/" + names[i]);
			return files;
		} catch (IOException e) {
			return new FileHandle[0];
		}
	}
}
