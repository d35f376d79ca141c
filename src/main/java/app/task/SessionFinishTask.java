/*
 * Second half of session startup: starts the session in the SDK core, sends session and config
 * data, flushes logs, then starts the task runner.
 */
package app.task;

import app.task.sender.ConfigSender;
import app.task.sender.LogSender;
import app.task.sender.SessionSender;

class SessionFinishTask implements Runnable {
    final SessionStartTask owner;

    SessionFinishTask(SessionStartTask owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        SdkCore.startSession();
        SessionSender.getInstance().send(true, false);
        ConfigSender.getInstance().send(false);
        LogSender.getInstance().flush();
        TaskRunner.getInstance().start();
    }
}
