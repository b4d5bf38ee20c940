/*
 * Only narrows the constructor to a Website273477, and every download goes through the inherited
 * onDownloadStart.
 */
package com.garnonex.funnyvideos.funny;

/**
 * The DownloadListener of Website273477, which hands on files as Website273328DownloadListener
 * does.
 */
class Website273477DownloadListener extends Website273328DownloadListener {

	Website273477DownloadListener(Website273477 activity) {
		super(activity);
	}
}
