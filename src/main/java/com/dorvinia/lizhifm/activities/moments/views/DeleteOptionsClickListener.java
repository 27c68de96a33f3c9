/*
 * Handles a tap in the host item's options list, where only the entry whose label equals the
 * list_remove string acts. It reads the contribution status for the item's radio id and passes it
 * on. By materialType it shows a confirm dialog holding either ContributionDeleteTask (0, a server
 * request) or LocalDeleteTask (1, local storage).
 */
package com.dorvinia.lizhifm.activities.moments.views;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

final class DeleteOptionsClickListener implements DialogInterface.OnClickListener {
	final MaterialListItemView host;
	final String[] items;

	DeleteOptionsClickListener(MaterialListItemView host, String[] items) {
		this.host = host;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// items must hold the same labels shown in the list, because which indexes into it.
		if (items[which].equals(host.getResources().getString(R.string.list_remove))) {
			int delete_status = LizhiCore.getAccountStorage().contributionDao.getContributionStatus(host.material.radioId);
			switch (host.materialType) {
			case 0:
				// contribution
				((BaseActivity) host.getContext()).showConfirmDialog(host.getContext().getString(R.string.contribution_delete_title),
						host.getContext().getString(R.string.contribution_delete_content), new ContributionDeleteTask(this, delete_status));
				break;
			case 1:
				// recorded material
				((BaseActivity) host.getContext()).showConfirmDialog(host.getContext().getString(R.string.material_delete_title),
						host.getContext().getString(R.string.material_delete_content), new LocalDeleteTask(this, delete_status));
				break;
			// Any other material type ignores the remove entry.
			default:
				break;
			}
		}
	}

}
