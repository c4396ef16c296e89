/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt): its onCreate
 * does the engine's part for the game, which is to ask onCreateView() for the GL view
 * and make it the content view.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike Cocos2d-x, no renderer is set here.
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();
}
