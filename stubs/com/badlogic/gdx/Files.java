// Stand-in for libgdx: the app's files.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	/** A file or folder of the app's assets. */
	FileHandle internal(String path);
}
