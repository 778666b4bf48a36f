// Stand-in for the cocos2d-x engine's helper: end() would stop the engine's sound; there is none.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
	public static void end() {
	}
}
