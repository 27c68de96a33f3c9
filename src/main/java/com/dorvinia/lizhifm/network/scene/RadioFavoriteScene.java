/*
 * Sends a like request under op 145 for a radioId, a favoriteId or a flag value, and records the
 * like locally on success. One constructor sets only the flag and the other sets the two ids, and
 * doScene sends all three, with unset ones as 0. onResult records a like for each positive id. It
 * always posts a laud-update notification keyed by radioId and runs the callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ProgramMomentRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderMike;
import com.dorvinia.lizhifm.network.task.CmdTask145;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.LaudDao;

public final class RadioFavoriteScene  extends NetworkScene
  implements AuthCallback
{
  public CmdTask145 request = new CmdTask145();
  public long radioId = 0L;
  public long favoriteId = 0L;
  
  public long flag = 0L;
  
  public RadioFavoriteScene(long flag)
  {
    this.flag = flag;
  }
  
  public RadioFavoriteScene(long radioId, long favoriteId)
  {
    this.radioId = radioId;
    this.favoriteId = favoriteId;
  }
  
  @Override
  public final int doScene()
  {
    ProgramMomentRequest momentRequest = (ProgramMomentRequest)request.getRequest();
    momentRequest.programId = radioId;
    momentRequest.momentId = favoriteId;
    momentRequest.generalCommentId = flag;
    return dispatch(request, this);
  }
  
  @Override
  public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket packet)
  {
    // Error type 4 is accepted alongside 0, and status 0 or 2 counts as success.
    if (((errType == 0) || (errType == 4)) && (packet != null))
    {
      Messages.Status response = ((ResponseReaderMike)request.getResponse()).response;
      if ((response != null) && (response.hasStatus()) && ((response.status == 0) || (response.status == 2)))
      {
        if (radioId > 0L)
        {
          // Program details are stored only for status 0 with bit 2 set.
          if ((response.status == 0) && ((response.bitField0_ & 2) == 2)) {
            LizhiCore.getInstance().programStorage.updateProgram(response.detail);
          }
          AccountStorage accountStorage = LizhiCore.getInstance().sFlag;
          LaudDao laudDao = LizhiCore.getInstance().laudDao;
          // The radio like is recorded only when a positive user id is stored.
          if (accountStorage.hasUid())
          {
            long uid = accountStorage.getUid();
            if (uid > 0L) {
              laudDao.addLaud(uid, radioId);
            }
          }
        }
        if ((favoriteId > 0L) && (LizhiCore.getInstance().momentDao != null))
        {
          long uid = LizhiCore.getInstance().sFlag.getUid();
          LizhiCore.getInstance().momentDao.insertLaud(favoriteId, uid);
        }
      }
    }
    // Posted even on failure; with the flag-only constructor, the key is built from a radioId of
    // 0.
    LizhiCore.getNotificationCenter().post(Program.updateProgramLaudKey(radioId), null);
    callback.onSceneEnd(errType, errCode, errMsg, this);
  }
  
  @Override
  public final int getOp()
  {
    return 145;
  }
}
