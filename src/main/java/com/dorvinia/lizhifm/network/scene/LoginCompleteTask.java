/*
 * Runs after a successful login, posted to the main handler by LoginScene; it queues a draft-list
 * request, reloads pending uploads and marks the jockey radio.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.network.upload.UploadManager;

final class LoginCompleteTask
  implements Runnable
{
  final LoginScene scene;
  
  LoginCompleteTask(LoginScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void run()
  {
    LizhiCore.getNetSceneQueue().add(new DraftListScene(2));
    UploadManager.getInstance().reloadUploads();
    PlayListManager.markJockeyRadio();
  }
}
