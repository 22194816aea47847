// Stand-in for Polyv's PolyvBitRate: the bit rate a video is asked for in. ziDong lets the player
// pick it.
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    ziDong(0);

    private final int num;

    PolyvBitRate(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
