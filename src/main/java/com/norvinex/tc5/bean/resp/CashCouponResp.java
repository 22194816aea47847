/*
 * Carries the coupons a user can use. Each Coupon holds its value, kind, expiry, where tapping it
 * leads, and an image with pixel sizes for a home-page popup. Fields are private behind getters
 * and setters. Both classes are Serializable, so a list can be put into an Intent or Bundle.
 */
package com.norvinex.tc5.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 可用的代金券
 */
public class CashCouponResp implements Serializable {

    private List<Coupon> coupon;

    public List<Coupon> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<Coupon> coupon) {
        this.coupon = coupon;
    }

    /**
     * One coupon; its field names keep the server's capitalised keys.
     */
    public static class Coupon implements Serializable {
        private String CouponCode;
        private String CouponName;
        // 减免金额，折扣券为几折
        private int CouponMoney;
        // "折" 折扣券，其它为减免
        private String CouponCategory;
        /**
         * The expiry stays the server's string; nothing here parses it into a date.
         */
        private String EndTime;
        // 0 点击去原生会员充值页，其它打开 pageUrl
        private int IsPageH5;
        private String PageUrl;
        // 首页弹窗的图片及尺寸
        private String CouponToUsePic;
        /**
         * Width and height of CouponToUsePic as ints; if no value is ever set, they keep the int
         * default of 0.
         */
        private int CouponToUsePicWidth;
        private int CouponToUsePicHeight;

        public String getCouponCode() {
            return CouponCode;
        }

        public void setCouponCode(String couponCode) {
            CouponCode = couponCode;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String couponName) {
            CouponName = couponName;
        }

        /**
         * Read this together with getCouponCategory. For a reduction coupon, 20 means 20 off. For
         * a "折" coupon, 8 means 8折, that is, paying 80% of the price.
         */
        public int getCouponMoney() {
            return CouponMoney;
        }

        public void setCouponMoney(int couponMoney) {
            CouponMoney = couponMoney;
        }

        public String getCouponCategory() {
            return CouponCategory;
        }

        public void setCouponCategory(String couponCategory) {
            CouponCategory = couponCategory;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        /**
         * Only 0 leads to the native member page; any other value, not just 1, opens PageUrl.
         */
        public int getIsPageH5() {
            return IsPageH5;
        }

        public void setIsPageH5(int isPageH5) {
            IsPageH5 = isPageH5;
        }

        public String getPageUrl() {
            return PageUrl;
        }

        public void setPageUrl(String pageUrl) {
            PageUrl = pageUrl;
        }

        public String getCouponToUsePic() {
            return CouponToUsePic;
        }

        public void setCouponToUsePic(String couponToUsePic) {
            CouponToUsePic = couponToUsePic;
        }

        public int getCouponToUsePicWidth() {
            return CouponToUsePicWidth;
        }

        public void setCouponToUsePicWidth(int couponToUsePicWidth) {
            CouponToUsePicWidth = couponToUsePicWidth;
        }

        public int getCouponToUsePicHeight() {
            return CouponToUsePicHeight;
        }

        public void setCouponToUsePicHeight(int couponToUsePicHeight) {
            CouponToUsePicHeight = couponToUsePicHeight;
        }
    }
}
