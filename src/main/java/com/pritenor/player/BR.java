/*
 * Integer ids for the names the data binding library can notify or set through setVariable, with
 * _all as the catch-all id. The 33 constants take each value from 0 to 32 exactly once, so no two
 * names share an id. In the shown code only _all is resolved back to a name, through
 * DataBinderMapperImpl.convertBrIdToString.
 */
package com.pritenor.player;

public class BR {
    /**
     * Id 0 stands for every property at once. It is the only id InnerBrLookup maps back to a
     * string.
     */
    public static final int _all = 0;

    public static final int accountClickListener = 22;

    public static final int author = 13;

    public static final int authorClickListener = 20;

    public static final int authorInfo = 14;

    public static final int authorListClickListener = 7;

    public static final int avatarClickListener = 6;

    public static final int backClick = 17;

    public static final int category = 29;

    public static final int clearButtonListener = 2;

    public static final int clickListener = 10;

    public static final int comment = 27;

    public static final int data = 1;

    public static final int deleteButtonListener = 12;

    public static final int entity = 31;

    public static final int info = 11;

    public static final int listener = 3;

    public static final int memorial = 9;

    public static final int memorialEntity = 24;

    public static final int memorialInfo = 23;

    public static final int onBackClick = 21;

    public static final int onSubClick = 32;

    public static final int position = 28;

    public static final int profile = 16;

    public static final int subClick = 8;

    public static final int toAuthorDetail = 19;

    public static final int toVideoDetail = 30;

    public static final int toVideoFeed = 18;

    public static final int video = 4;

    public static final int videoDetailListClickListener = 26;

    public static final int videoEntity = 5;

    public static final int videoInfo = 15;

    public static final int viewModel = 25;
}
