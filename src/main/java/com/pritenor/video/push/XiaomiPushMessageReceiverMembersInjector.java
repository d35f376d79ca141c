/*
 * Sets the two injected fields of XiaomiPushMessageReceiver, its NoticeTipManager and its
 * PushRegistrar, by direct field assignment. injectMembers reads one value from each provider and
 * passes it to a static inject method. Those static methods can also be called on their own with
 * values already in hand.
 */
package com.pritenor.video.push;

import com.pritenor.video.di.NoticeTipManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XiaomiPushMessageReceiverMembersInjector implements MembersInjector<XiaomiPushMessageReceiver> {
  private final Provider<NoticeTipManager> passThroughHandlerProvider;

  private final Provider<PushRegistrar> userTagHandlerProvider;

  public XiaomiPushMessageReceiverMembersInjector(
      Provider<NoticeTipManager> passThroughHandlerProvider,
      Provider<PushRegistrar> userTagHandlerProvider) {
    this.passThroughHandlerProvider = passThroughHandlerProvider;
    this.userTagHandlerProvider = userTagHandlerProvider;
  }

  public static MembersInjector<XiaomiPushMessageReceiver> create(
      Provider<NoticeTipManager> passThroughHandlerProvider,
      Provider<PushRegistrar> userTagHandlerProvider) {
    return new XiaomiPushMessageReceiverMembersInjector(
        passThroughHandlerProvider, userTagHandlerProvider);
  }

  @Override
  public void injectMembers(XiaomiPushMessageReceiver instance) {
    // The NoticeTipManager is assigned before the PushRegistrar. Each provider is read once per
    // injectMembers call.
    injectPassThroughHandler(instance, passThroughHandlerProvider.get());
    injectUserTagHandler(instance, userTagHandlerProvider.get());
  }

  /**
   * Writes the receiver's package-visible field directly, which only works because this class sits
   * in the receiver's package.
   */
  public static void injectPassThroughHandler(
      XiaomiPushMessageReceiver instance, NoticeTipManager passThroughHandler) {
    instance.passThroughHandler = passThroughHandler;
  }

  public static void injectUserTagHandler(
      XiaomiPushMessageReceiver instance, PushRegistrar userTagHandler) {
    instance.userTagHandler = userTagHandler;
  }
}
