/*
 * Handles callbacks from the Xiaomi push SDK: arriving and clicked notifications, pass-through
 * messages, command results and registration results. Each callback records parts of the message
 * in instance fields. Pass-through content is also forwarded to the injected NoticeTipManager. A
 * successful register command binds the logged-in user's id through the injected PushRegistrar,
 * then subscribes to a topic and sets a user account. Only the pass-through and command-result
 * callbacks run AndroidInjection, and only they use the injected fields.
 */
package com.pritenor.video.push;

import android.content.Context;
import android.text.TextUtils;

import com.pritenor.video.common.manager.UserAccountManager;
import com.pritenor.video.di.NoticeTipManager;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import dagger.android.AndroidInjection;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

public class XiaomiPushMessageReceiver extends PushMessageReceiver {

    //topic - alias - userAccount
    private String topic;
    private String alias;
    private String userAccount;
    /**
     * startTime and endTime are written together, only from a successful accept-time result, as
     * its first and second arguments. endTime becomes null when the result carries only one
     * argument.
     */
    private String startTime;
    private String endTime;
    private String regId;
    /**
     * Static, so one value is shared by every instance of the receiver. It is set to true only by
     * a successful register command result and is never reset in this class.
     */
    public static boolean registered;
    private String appId, appKey, content;
    private long lastMessageId = -1;

    /**
     * Filled by AndroidInjection.inject and null until that has run on this instance.
     */
    @Inject
    NoticeTipManager passThroughHandler;

    @Inject
    PushRegistrar userTagHandler;

    public XiaomiPushMessageReceiver() {
    }

    // 接收服务器发送的通知消息
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Timber.d("onNotificationMessageArrived---->%s", message);

        // 保存消息正文
        content = message.getContent();
        // 保存push所属类别
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
    }

    // 接收服务器发送的透传消息
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Timber.d("onReceivePassThroughMessage---->%s", message);
        // 注入 @Inject 字段
        AndroidInjection.inject(this, context);

        content = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
        // Relies on the injection at the top of this method; without it, passThroughHandler is
        // null here and the call throws.
        passThroughHandler.onPush(content);
    }

    // 接收客户端向服务器发送命令消息后返回的响应。
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // 注入 @Inject 字段
        AndroidInjection.inject(this, context);

        Timber.d("onCommandResult---->%s", message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A missing or short argument list yields null rather than throwing. For example, a
        // one-element list gives cmdArg1 that element and cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Only a result code of 0 counts as success; any other code leaves every field
            // unchanged, and that holds for every branch below.
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;

                registered = true;

                Timber.d("receiver---regId-->%s", regId);

                // Binding the alias needs both a logged-in user and non-null account info. The
                // account manager is fetched once for each check and once more for the user id.
                if (UserAccountManager.Companion.getInstance(context).userLoggedIn()
                        && UserAccountManager.Companion.getInstance(context).getAccountInfo() != null)
                    userTagHandler.bindAlias("1", UserAccountManager.Companion.getInstance(context).getAccountInfo().getUserId());

                // The topic subscription and the user account setting run on every successful
                // register, whether or not a user is logged in.
                MiPushClient.subscribe(context, "velvabex_topic", null);
                MiPushClient.setUserAccount(context, "velvabex_useraccount", null);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                startTime = cmdArg1;
                endTime = cmdArg2;
            }
        }
    }

    // 接收客户端向服务器发送注册命令消息后返回的响应。
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Timber.d("onReceiveRegisterResult---->%s", message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Records regId only. Unlike onCommandResult, it neither sets registered nor binds an
        // alias, and it runs no injection because it reads no injected field.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
            }
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Timber.d("onNotificationMessageClicked---->%s", message);
        // 保存消息正文
        content = message.getContent();
        // 保存push所属类别
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
    }
}
