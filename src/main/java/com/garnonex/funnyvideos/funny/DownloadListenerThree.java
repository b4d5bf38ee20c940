package com.garnonex.funnyvideos.funny;

/**
 * The DownloadListener of Website273477, which hands on files as DownloadListenerOne does.
 */
class DownloadListenerThree extends DownloadListenerOne {

	DownloadListenerThree(Website273477 activity) {
		super(activity);
	}
}
