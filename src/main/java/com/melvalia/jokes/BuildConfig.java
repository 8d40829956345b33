package com.melvalia.jokes;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
