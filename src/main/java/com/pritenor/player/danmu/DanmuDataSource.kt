/*
 * Supplies pages of danmu models starting at a given time, asynchronously.
 */
package com.pritenor.player.danmu

import com.pritenor.player.model.DanmuModel

import io.reactivex.Observable

interface DanmuDataSource {

    fun onLoadData(startTime: Long, pageSize: Int): Observable<List<DanmuModel>>
}
