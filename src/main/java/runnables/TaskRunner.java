/*
 * Wraps a TaskController so that one of its two static task methods runs later on whichever thread
 * receives this Runnable, with mode fixed at construction. The controller is passed on unchecked,
 * so a null controller reaches the chosen method as is.
 */
package runnables;

import tasks.TaskController;

public final class TaskRunner implements Runnable {
    public final int mode;
    public final TaskController controller;

    public TaskRunner(TaskController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // mode 0 runs the primary task, any other value the secondary one
        switch (this.mode) {
            case 0:
                TaskController.runPrimaryTask(this.controller);
                return;
            default:
                TaskController.runSecondaryTask(this.controller);
                return;
        }
    }
}
