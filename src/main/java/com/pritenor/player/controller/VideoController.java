/*
 * Declares the contract between a video player, its controller views and an ad controller. A
 * caller attaches a FixedVideoView and a controller view, and may register one controller view per
 * PlayerSizeMode as well as an ad controller. Playback then starts with a PlayerVideoInfo,
 * optionally with a start position given directly or through an Observable. The remaining methods
 * cover playback commands, size and controller changes, click handlers, seek callbacks, player
 * event callbacks, network callbacks, and listener registration.
 */
package com.pritenor.player.controller;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import androidx.lifecycle.Lifecycle;

import com.pritenor.player.PlayerSizeMode;
import com.pritenor.player.VideoPlayList;
import com.pritenor.player.ads.AdsViewController;
import com.pritenor.player.controller.iml.VideoControllerView;
import com.pritenor.player.controller.internel.ResolutionPicker;
import com.pritenor.player.danmu.DanmuDataSource;
import com.pritenor.player.lifecircle.PlayerLifecycleInterceptor;
import com.pritenor.player.lifecircle.PlayerLifecycleObserver;
import com.pritenor.player.listener.ErrorHandleListener;
import com.pritenor.player.listener.PlayListener;
import com.pritenor.player.media.FixedVideoView;
import com.pritenor.player.media.PlaySpeed;
import com.pritenor.player.model.PlayerVideoInfo;
import com.pritenor.player.source.VideoSourceInterceptor;

import io.reactivex.Observable;

/**
 * Drives the media player and the controller view of the current size.
 */
public interface VideoController {
    /**
     * Getter and setter pairs. Kotlin callers see each pair as one property, so getMLifecycle and
     * setMLifecycle appear as mLifecycle.
     */
    boolean isPlayerPrepared();
    void setPlayerPrepared(boolean prepared);
    PlaySpeed getCurrentPlaySpeed();
    void setCurrentPlaySpeed(PlaySpeed speed);
    boolean getEnableOrientationListener();
    void setEnableOrientationListener(boolean enable);
    Lifecycle getMLifecycle();
    void setMLifecycle(Lifecycle lifecycle);
    boolean getEnableViewTitle();
    void setEnableViewTitle(boolean enable);
    PlayerLifecycleObserver getPlayerLifecycleObserver();
    void setPlayerLifecycleObserver(PlayerLifecycleObserver observer);
    boolean isVideoPausedByUserClick();
    void setVideoPausedByUserClick(boolean paused);
    VideoPlayList getVideoPlayList();
    void setVideoPlayList(VideoPlayList playList);
    PlayerVideoInfo getCommonPagePlayerVideo();
    void setCommonPagePlayerVideo(PlayerVideoInfo info);
    String getPlayTabId();
    void setPlayTabId(String tabId);
    VideoSourceInterceptor getVideoSourceInterceptor();
    void setVideoSourceInterceptor(VideoSourceInterceptor interceptor);
    PlayerSizeMode getPlayerSize();
    void setPlayerSize(PlayerSizeMode playerSizeMode);

    /**
     * Read-only state: whether a seek is running, the current video, the active controller view
     * and the context.
     */
    boolean getIsSeeking();
    PlayerVideoInfo getPlayVideoInfo();
    VideoControllerView getView();
    DanmuDataSource getDanmuDataSource();
    void setDanmuDataSource(DanmuDataSource dataSource);
    Context getContext();

    /**
     * Setup calls that wire the player, the controller views and the ad controller together.
     */
    void init();
    void attachMediaPlayer(FixedVideoView player);
    void attachView(VideoControllerView view);
    void setAdController(AdsViewController controller);
    /**
     * Stores a controller view for one size mode; removeVideoControllerView drops the view stored
     * for that mode.
     */
    void putVideoControllerView(PlayerSizeMode sizeMode, VideoControllerView view);
    void removeVideoControllerView(PlayerSizeMode sizeMode);
    void setCurrentActivity(Activity activity);
    void setRepeatPlayVideo(boolean repeat);

    /**
     * Three ways to start a video: with no position, at a given int position, or at a position
     * delivered by an Observable.
     */
    void startPlayVideo(PlayerVideoInfo playerVideoInfo);
    void startPlayVideo(PlayerVideoInfo playerVideoInfo, int position);
    void startPlayVideo(PlayerVideoInfo playerVideoInfo, Observable<Integer> position);
    void start();
    void pause();
    void resume();
    void stop();
    void reset();
    void release();
    void togglePause();
    boolean isPaused();
    boolean isPlaying();
    void playNext();
    void autoPlayNext();
    void enableSeek(boolean enable);
    /**
     * Takes one ResolutionInfo entry from ResolutionPicker.
     */
    void changeResolution(ResolutionPicker.ResolutionInfo info);

    /**
     * Size queries and changes. Full screen, inline and mini match values of PlayerSizeMode.
     */
    void handleFullScreen();
    boolean isFullScreen();
    boolean isInInlineSize();
    boolean isInMiniSize();
    void lockController(boolean locked);
    void showController();
    void hideController();
    void toggleVisible();
    void updateData(String tabId, PlayerVideoInfo playerVideo);
    void updateNextBtn();
    void updateNextPlayVideo(PlayerVideoInfo videoInfo);
    void updatePlayingState();

    /**
     * Handlers for taps on the controller view's buttons and overlays.
     */
    void clickBackBtn();
    void clickScreenSwitch();
    void clickLockView();
    void clickPlayErrorRetry();
    void clickNoNetworkRetry();
    void clickUseMobileNetContinue();
    void clickFastPlay();
    void clickResolutionPick();
    void clickSoundBtn();
    void clickCloseVideoAd();

    /**
     * Seek callbacks. onSeeking receives the progress and whether the user caused the change.
     */
    void onSeekStart();
    void onSeeking(int progress, boolean fromUser);
    void onSeekEnd();
    boolean onTouchEvent(MotionEvent event);

    /**
     * onPlayerError and onPlayerInfo take a pair of ints and return a boolean, the same shape as
     * Android's MediaPlayer error and info listeners.
     */
    void onPlayerPrepared();
    void onPlayerCompletion();
    boolean onPlayerError(int what, int extra);
    boolean onPlayerInfo(int what, int extra);
    void onPlayerSeekComplete();

    /**
     * Callbacks for Wi-Fi, mobile data and lost connection, plus a boolean network check.
     */
    void onWifiConnected();
    void onMobileNetConnected();
    void onNetworkDisConnected();
    boolean checkNetWorkOk();

    /**
     * Registration of play, error and lifecycle-interceptor listeners, each with a matching
     * remove.
     */
    void addPlayListener(PlayListener listener);
    void removePlayListener(PlayListener listener);
    void addErrorListener(ErrorHandleListener listener);
    void removeErrorListener(ErrorHandleListener listener);
    void addLifecycleInterceptor(PlayerLifecycleInterceptor playerLifecycleInterceptor);
    void removeLifecycleInterceptor(PlayerLifecycleInterceptor playerLifecycleInterceptor);
}
