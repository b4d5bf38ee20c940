/*
 * Has one value, which LifecycleHandler.onCreate receives and does nothing with.
 */
package com.garnonex.funnyvideos.funny;

/**
 * Where a screen places an ad in its content layout. The screens place none.
 */
public enum AdPlacement {
	NONE
}
