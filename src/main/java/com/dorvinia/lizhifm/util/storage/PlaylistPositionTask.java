/*
 * Runnable that, when run, sets the position column of the playlist rows whose program_id matches,
 * writing through the storage's db handle on whichever thread runs it.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;

final class PlaylistPositionTask
  implements Runnable
{
  final PlaylistStorage storage;
  final int position;
  final String programId;

  PlaylistPositionTask(PlaylistStorage storage, int position, String programId)
  {
    this.storage = storage;
    this.position = position;
    this.programId = programId;
  }

  @Override
  public final void run()
  {
    ContentValues values = new ContentValues(1);
    values.put("position", Integer.valueOf(this.position));
    this.storage.db.update("playlist", values, "program_id = " + this.programId);
  }
}
