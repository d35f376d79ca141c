// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which is not served: the receiver base
// that the app extends. The client (and the push service, for messages) broadcasts to the app's
// receiver; onReceive hands the message or command result to the callback that fits it. A click on a
// notification first opens what the message's extra names (its notify_effect), as the SDK does before
// it tells the receiver.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.net.URISyntaxException;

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
    /** Keys of MiPushMessage.getExtra(): what a click opens. */
    public static final String EXTRA_NOTIFY_EFFECT = "notify_effect";
    public static final String EXTRA_INTENT_URI = "intent_uri";
    /** The notify_effect value: a click opens the intent of intent_uri. */
    public static final String NOTIFY_ACTIVITY = "2";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra(EXTRA_COMMAND);
        if (message != null && !MiPushClient.isEnabled(context)) {
            // the service delivers no message to a client whose push is off
            return;
        }
        if (ACTION_MESSAGE_ARRIVED.equals(action) && message != null) {
            onNotificationMessageArrived(context, message);
        } else if (ACTION_RECEIVE_MESSAGE.equals(action) && message != null) {
            if (intent.getIntExtra(EXTRA_TYPE, TYPE_PASS_THROUGH) == TYPE_CLICKED) {
                openClicked(context, message);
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

    private static void openClicked(Context context, MiPushMessage message) {
        if (!NOTIFY_ACTIVITY.equals(message.getExtra().get(EXTRA_NOTIFY_EFFECT))) {
            return;
        }
        try {
            Intent open = Intent.parseUri(message.getExtra().get(EXTRA_INTENT_URI), Intent.URI_INTENT_SCHEME);
            open.setPackage(context.getPackageName());
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(open);
        } catch (URISyntaxException e) {
            Logger.log("bad intent_uri " + e.getMessage());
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
