// Stand-in for libgdx: how the Android backend is set up.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean useGL20;
}
