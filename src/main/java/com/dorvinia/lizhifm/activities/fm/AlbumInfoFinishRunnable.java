/*
 * Closes the album info screen when run. It releases the activity's resources, cancels the
 * activity's pending program scene in the shared net scene queue, then finishes the activity.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;

final class AlbumInfoFinishRunnable implements Runnable
{
	final AlbumInfoActivity activity;
	
	AlbumInfoFinishRunnable(AlbumInfoActivity albumInfoActivity)
	{
		this.activity = albumInfoActivity;
	}
	
	@Override
	public final void run()
	{
		activity.releaseResources();
		// The pending request is withdrawn before finish so it does not keep running for a screen
		// that is closing.
		LizhiCore.getNetSceneQueue().cancel(activity.programScene);
		activity.finish();
	}
}
