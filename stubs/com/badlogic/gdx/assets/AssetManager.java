// Stand-in for libgdx: loads textures by file name and hands them out.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetManager {
	private final List<String> queued = new ArrayList<>();
	private final Map<String, Texture> loaded = new HashMap<>();

	/** Queues a file; textures are the only type this stand-in loads. */
	public void load(String fileName, Class<Texture> type) {
		queued.add(fileName);
	}

	public void finishLoading() {
		for (String fileName : queued)
			loaded.put(fileName, new Texture(fileName));
		queued.clear();
	}

	public <T> T get(String fileName, Class<T> type) {
		Texture texture = loaded.get(fileName);
		if (texture == null) throw new IllegalStateException("Asset not loaded: " + fileName);
		return type.cast(texture);
	}
}
