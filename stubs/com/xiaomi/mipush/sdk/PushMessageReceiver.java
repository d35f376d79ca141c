// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which is not served: the receiver base
// that the app extends. The client (and the push service, for messages) broadcasts to the app's
// receiver; onReceive hands the message or command result to the callback that fits it.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String ACTION_ERROR = "com.xiaomi.mipush.ERROR";

    /** A MiPushMessage (notification or pass-through message). */
    public static final String EXTRA_MESSAGE = "key_message";
    /** A MiPushCommandMessage (the result of a command the client sent). */
    public static final String EXTRA_COMMAND = "key_command";
    /** With ACTION_RECEIVE_MESSAGE and a message: TYPE_PASS_THROUGH or TYPE_CLICKED. */
    public static final String EXTRA_TYPE = "key_type";
    public static final int TYPE_PASS_THROUGH = 0;
    public static final int TYPE_CLICKED = 1;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra(EXTRA_COMMAND);
        if (ACTION_MESSAGE_ARRIVED.equals(action) && message != null) {
            onNotificationMessageArrived(context, message);
        } else if (ACTION_RECEIVE_MESSAGE.equals(action) && message != null) {
            if (intent.getIntExtra(EXTRA_TYPE, TYPE_PASS_THROUGH) == TYPE_CLICKED) {
                onNotificationMessageClicked(context, message);
            } else {
                onReceivePassThroughMessage(context, message);
            }
        } else if ((ACTION_RECEIVE_MESSAGE.equals(action) || ACTION_ERROR.equals(action)) && command != null) {
            onCommandResult(context, command);
            if (MiPushClient.COMMAND_REGISTER.equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
