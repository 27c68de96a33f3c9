/*
 * Wraps the request's response reader in a CmdTask128, stores it on the owning DraftListScene, and
 * reports it through the owner's onResult with fixed codes.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.task.CmdTask128;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class ReqRespSyncTask implements Condition {
  final DraftListScene owner;
  final ResponseReaderUniform req;

  ReqRespSyncTask(DraftListScene owner, ResponseReaderUniform req) {
    this.owner = owner;
    this.req = req;
  }

  @Override
  public final boolean check() {
    // The task is assigned to the owner's field before onResult runs, so the callback can read it
    // there.
    owner.reqResp = new CmdTask128(req);
    Logger.error("zhangsan reqresp sync = %s", new Object[]{owner.reqResp});
    owner.onResult(-1, 0, 0, "", owner.reqResp);
    return false;
  }
}
