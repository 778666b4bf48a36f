// Stand-in for the cocos2d-x engine's GL view (no renderer runs here): queueEvent keeps each event,
// in order, in events for a run to read, since no GL thread runs them and the native callbacks
// behind them are not here.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private static Cocos2dxGLSurfaceView instance;
	public final List<Runnable> events = new ArrayList<Runnable>();

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		instance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	@Override
	public void queueEvent(Runnable r) {
		events.add(r);
	}
}
