/*
 * Supplies a LogRecord of type 45. Its payload is a serialized Messages2.Record built from the
 * owning activity's cover bitmap and, when the account has a uid, the long stored under account
 * key 10.
 */
package com.dorvinia.lizhifm.activities.podcast;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.util.BitmapUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.LogRecord;

final class AvatarBytesProvider implements LogRecord {

  final MyPodcastActivity activity;

  AvatarBytesProvider(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public byte[] getData() {
    Messages2.Record.RecordBuilder body = Messages2.Record.newBuilder();
    AccountStorage storage = LizhiCore.getStorages().accountStorage;
    if (storage.hasUid()) {
      body.setTime(((Long) storage.get(10)).longValue());
    }
    byte[] bytes = BitmapUtils.toPngBytes(activity.coverBitmap);
    com.d.a.d key = null;
    // When the PNG conversion yields null, no key is computed and the record's key field is left
    // unset.
    if (bytes != null) {
      key = com.d.a.d.a(bytes);
    }
    if (key != null) {
      body.setKey(key);
    }
    return body.build().toByteArray();
  }

  @Override
  public int getType() {
    return 45;
  }

}
