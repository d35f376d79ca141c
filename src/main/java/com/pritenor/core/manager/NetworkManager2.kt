/*
 * Holds the last known connection state and type in process-wide companion fields. A
 * ReactiveNetwork subscription, started by observeNetwork and ended by dispose, keeps these fields
 * current. Each change overwrites state and connectType, then calls the single registered
 * listener. Until the first event arrives, the defaults report CONNECTED with type 1.
 */
package com.pritenor.core.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.crypto.NetworkUtils
import app.crypto.asyncSchedulers
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class NetworkManager2 {

  interface NetworkChangeListener{
    fun onNetworkChange()
  }

  companion object {
    /**
     * 当前的链接状态
     */
    var state = NetworkInfo.State.CONNECTED
    /**
     * 当前的链接方式
     */
    var connectType = 1
    /**
     * 判断网络状态
     */
    val isDisconnected: Boolean
      get() = state == NetworkInfo.State.DISCONNECTED && connectType == -1

    var listener:NetworkChangeListener?=null
    var disposable: Disposable?=null
    /**
     * 判断网络是否连接
     *
     * @return isNetConnected
     */
    fun checkConnected(context: Context): Boolean {
      return NetworkUtils.isNetworkConnected(context)
    }

    /**
     * 判断蜂窝网络是否连接
     *
     * @return isNetConnected
     */
    fun isOnline(context: Context): Boolean {
      // True when the last recorded type is mobile and NetworkUtils reports a connection, or
      // whenever NetworkUtils reports a mobile connection on its own.
      return connectType == ConnectivityManager.TYPE_MOBILE && checkConnected(
          context) || NetworkUtils.isMobileConnected(
          context)
    }

    /**
     * 当前网络为wifi
     */
    fun isConnectedWifi(context: Context): Boolean {
      return connectType == ConnectivityManager.TYPE_WIFI && checkConnected(context)
    }

    /**
     * 监听网络变化，更新当前状态并回调 listener
     */
    fun observeNetwork(context: Context,networkListener: NetworkChangeListener){
      // Calling this again replaces the listener and disposes the earlier subscription, so only
      // one subscription stays active.
      listener=networkListener
      disposable?.dispose()
      disposable= ReactiveNetwork.observeNetworkConnectivity(context.applicationContext)
          .compose(asyncSchedulers()).subscribeBy(
            onNext = {
              Timber.d("网络状态发生变化........."+it.state()+"   "+it.type())
              state = it.state()
              connectType = it.type()
              listener?.onNetworkChange()
            }
        )
    }

    /**
     * The recorded state and type keep their last values after this.
     */
    fun dispose(){
      listener=null
      disposable?.dispose()
    }
  }

  constructor(){

  }

}
