// Stand-in for libgdx: a bitmap font's metrics, read from its AngelCode .fnt file. Nothing is
// drawn here.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapFont {
	private static final Pattern VALUE = Pattern.compile("(\\w+)=(-?\\d+)");
	private final Map<Integer, Integer> advances = new HashMap<>();
	private int lineHeight;

	public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(fontFile.read(), "UTF-8"))) {
			for (String line; (line = in.readLine()) != null;) {
				Map<String, Integer> values = new HashMap<>();
				for (Matcher m = VALUE.matcher(line); m.find();)
					values.put(m.group(1), Integer.parseInt(m.group(2)));
				if (line.startsWith("common ")) lineHeight = values.get("lineHeight");
				if (line.startsWith("char ")) advances.put(values.get("id"), values.get("xadvance"));
			}
		} catch (IOException e) {
			throw new RuntimeException("Error loading font file: " + fontFile.path(), e);
		}
	}

	/** The size of one line of text; a glyph the font lacks takes no room. */
	public TextBounds getBounds(CharSequence text) {
		TextBounds bounds = new TextBounds();
		for (int i = 0; i < text.length(); i++) {
			Integer advance = advances.get((int) text.charAt(i));
			if (advance != null) bounds.width += advance;
		}
		bounds.height = lineHeight;
		return bounds;
	}

	public void dispose() {
	}

	public static class TextBounds {
		public float width, height;
	}
}
