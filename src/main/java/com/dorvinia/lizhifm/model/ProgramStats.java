/*
 * Play statistics filled from a Radio3 and the RecordManager's recorded time.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.activities.record.RecordManager;

public final class ProgramStats {
	public long userId;
	public long radioId;
	public long programId;
	public long duration;
	public long playStamp;
	
	/**
	 * userId changes only when radio has an owner, so otherwise it keeps its earlier value.
	 */
	public final void copyFrom(Radio3 radio) {
		this.radioId = radio.radioId;
		if (radio.owner != null) {
			this.userId = radio.owner.id;
		}
		this.duration = radio.updateTime;
		this.playStamp = RecordManager.getInstance().getRecordedTime();
		this.programId = 8888L;
	}
}
