/*
 * A timer task whose run asks the shared FileUploadManager to begin the next upload, passing -1 as
 * its argument.
 */
package aero.panasonic.inflight.crew.services.cmifileupload;

import java.util.TimerTask;

final class FileUploadTimerTask extends TimerTask {
    private FileUploadSocketThread _socketThread;

    FileUploadTimerTask(FileUploadSocketThread socketThread) {
        _socketThread = socketThread;
    }

    @Override
    public final void run() {
        FileUploadManager.getInstance().beginNextUpload(-1);
    }

}
