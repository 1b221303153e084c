package com.project.otalibrary.progressDialog;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * What Aria's annotation processor generates for DownloadDialog's @Download methods (the processor is not served):
 * Aria finds this class by its name when the dialog registers, and hands it the download events.
 */
public final class DownloadDialog$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private DownloadDialog obj;

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.running(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.onTaskFail(task, e);
    }

    @Override
    public void setListener(Object obj) {
        this.obj = (DownloadDialog) obj;
    }
}
