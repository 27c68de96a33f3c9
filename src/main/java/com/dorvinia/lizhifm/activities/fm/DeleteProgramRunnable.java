/*
 * Deletion step created by DeleteProgramClickListener for its confirmation dialog; it calls
 * UpdateProgramActivity's static deleteProgram with the listener's activity.
 */
package com.dorvinia.lizhifm.activities.fm;

final class DeleteProgramRunnable implements Runnable {
    final DeleteProgramClickListener clickListener;

    DeleteProgramRunnable(DeleteProgramClickListener deleteProgramClickListener) {
        this.clickListener = deleteProgramClickListener;
    }

    @Override
    public final void run() {
    	UpdateProgramActivity.deleteProgram(clickListener.activity);
    }
}
