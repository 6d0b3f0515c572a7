package com.zlw.tradeking.trade.model;

/**
 * One open-to-close trade line on the K-line chart: its two end points in pixels, the two prices,
 * the trade direction and the radius of the end dots.
 */
public final class TradeSegment {
    /**
     * Start is the open point and end is the close point, both in chart pixels. The prices sit
     * alongside in price units.
     */
    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;
    public final float openPrice;
    public final float closePrice;
    public final int dir;
    public final int radius;

    public TradeSegment(float startX, float endX, float startY, float endY, float openPrice,
                        float closePrice, int dir, int radius) {
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.openPrice = openPrice;
        this.closePrice = closePrice;
        this.dir = dir;
        this.radius = radius;
    }
}
