/*
 * Carries the result of one ServerCheckTask run; when the handler runs it, it passes the result to
 * that task's callback, if one is set.
 */
package aero.panasonic.inflight.services.servicediscovery;

final class ServerStatusNotifier implements Runnable {

    private ServerCheckTask outerTask;
    private boolean available;

    ServerStatusNotifier(ServerCheckTask outerTask, boolean available) {
        this.outerTask = outerTask;
        this.available = available;
    }

    @Override
    public void run() {
        if (outerTask.callback != null) {
            outerTask.callback.isServerAvailable(available);
        }
    }
}
