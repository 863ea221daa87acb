/*
 * Holds one card or coupon record as string-coded fields and turns those codes into display text,
 * drawable resource ids and boolean flags. Most derived values rest on a few codes: cardType picks
 * the background, validity text and sales text; state "2" marks the card as up; merchantType "2"
 * or "3" drops the action suffix from prompts; and isCouponExpired "6" and isOverdueCardCoupon "1"
 * drive the expiry messages. Apart from the setters, afterTimeChange is the only method that
 * writes fields. After provideDateEnd has moved it can clear both expiry flags, which then changes
 * getTimeDelayDisplay, isNeedTimeDelay and getProvideDateEndDisplay.
 */
package com.zalnetia.weile.entity;

import com.zalnetia.weile.R;
import com.zalnetia.weile.uitl.Arith;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CardTicketItem implements Serializable {
    private String approvalState;
    private String cardType;
    private String cardTypeName;
    private String cardValue;
    private String effectiveDate;
    private String effectiveTime;
    private String effectiveType;
    private String id;
    private String isCouponExpired;
    private String isOverdueCardCoupon;
    private String isPause;
    private String merchantType;
    private String name;
    private String pauseIsUpdate;
    private String pauseJoinTime;
    private String pauseRemark;
    private String pauseUpdateTime;
    private String price;
    private String provideDateBegin;
    private String provideDateEnd;
    private String saleCount;
    /**
     * Compared only against "2" here, which isUp, getStateDisplay and getChangeState all test.
     */
    private String state;
    private String stockCount;
    private String type;
    private String useCount;

    /**
     * Calling equals on the constant makes a null cardType give false rather than throw; the same
     * holds for the two checks below.
     */
    public static boolean isDaiJing(String cardType) {
        return "2".equals(cardType);
    }

    public static boolean isHuiYuan(String cardType) {
        return "5".equals(cardType);
    }

    public static boolean isYouhui(String cardType) {
        return "1".equals(cardType);
    }

    /**
     * Parses provideDateEnd with the pattern yyyy-MM-dd HH:mm:ss and compares it with the current
     * time. Writing "0" makes isCouponExpired() (which needs "6") and isOverdueCardCoupon() (which
     * needs "1") false. If the end is already past, the flags keep whatever values were set. Any
     * parse failure, including a null end date, is caught and printed, and the flags stay
     * unchanged.
     */
    public void afterTimeChange() {
        try {
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this.provideDateEnd));
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(new Date());
            // the end date is not yet past, so the card is no longer expired
            if (!endCalendar.before(currentCalendar)) {
                this.isCouponExpired = "0";
                this.isOverdueCardCoupon = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getApprovalState() {
        return this.approvalState;
    }

    public int getCardBgRes() {
        // Code 1 gets the preferential background and code 2 the voucher background; every other
        // code, null included, falls through to the member background.
        return isYouhui(this.cardType) ? R.drawable.card_bg_preferential : isDaiJing(this.cardType) ? R.drawable.card_bg_voucher : R.drawable.card_bg_member;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getCardTypeName() {
        return this.cardTypeName;
    }

    public String getCardValue() {
        return this.cardValue;
    }

    /**
     * Maps state "2" to "1" and any other state, null included, to "2". For example, state "1"
     * gives "2".
     */
    public String getChangeState() {
        return "2".equals(this.state) ? "1" : "2";
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    /**
     * Code 1 shows the fixed effectiveDate only when effectiveType is "1", and otherwise
     * effectiveTime followed by the day unit 天. Code 2 always shows effectiveDate. Every other
     * code shows the day count, so effectiveTime "30" yields "30天".
     */
    public String getEffectiveDateDisplay() {
        if ("1".equals(this.cardType)) {
            return "1".equals(this.effectiveType) ? this.effectiveDate : this.effectiveTime + "天";
        } else {
            if ("2".equals(this.cardType)) {
                return this.effectiveDate;
            }
            return this.effectiveTime + "天";
        }
    }

    public String getEffectiveTime() {
        return this.effectiveTime;
    }

    public String getEffectiveType() {
        return this.effectiveType;
    }

    public String getId() {
        return this.id;
    }

    /**
     * A null or non-numeric id is caught and reported as -1.
     */
    public int getIdAsInt() {
        try {
            return Integer.parseInt(this.id);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public String getIsCouponExpired() {
        return this.isCouponExpired;
    }

    public String getIsOverdueCardCoupon() {
        return this.isOverdueCardCoupon;
    }

    public String getIsPause() {
        return this.isPause;
    }

    public String getMerchantType() {
        return this.merchantType;
    }

    public String getName() {
        return this.name;
    }

    public String getPauseIsUpdate() {
        return this.pauseIsUpdate;
    }

    public String getPauseJoinTime() {
        return this.pauseJoinTime;
    }

    public String getPauseRemark() {
        return this.pauseRemark;
    }

    public String getPauseUpdateTime() {
        return this.pauseUpdateTime;
    }

    public String getPrice() {
        return this.price;
    }

    /**
     * Code 1 cards and a null price both give the free-claim label. A price that parses to 0 also
     * gives that label. Any other price, including one that does not parse as an int, goes to
     * Arith.divString with divisor "1000", scale 2 and format "%.2f", and the result is prefixed
     * with ￥.
     */
    public String getPriceDisplay() {
        if (!isYouhui(this.cardType) && this.price != null) {
            try {
                if (Integer.parseInt(this.price) == 0) {
                    return "免费领取";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "￥" + Arith.divString(this.price, "1000", 2, "%.2f");
        }
        return "免费领取";
    }

    public String getProvideDateBegin() {
        return this.provideDateBegin;
    }

    public String getProvideDateEnd() {
        return this.provideDateEnd;
    }

    /**
     * Trims only while isNeedTimeDelay is true, keeping the text before the first space, so a
     * "date time" value shows just its date part. With no space, indexOf returns -1, substring
     * throws, and the catch returns the untrimmed value.
     */
    public String getProvideDateEndDisplay() {
        if (this.provideDateEnd == null || !isNeedTimeDelay()) {
            return this.provideDateEnd;
        }
        try {
            return this.provideDateEnd.substring(0, this.provideDateEnd.indexOf(" "));
        } catch (Exception e) {
            e.printStackTrace();
            return this.provideDateEnd;
        }
    }

    public String getSaleCount() {
        return this.saleCount;
    }

    public String getSaleOrTakeDisplay() {
        // Code 5 shows only the sold count. Every other code shows saleCount and useCount side by
        // side, joined by a slash.
        return "5".equals(this.cardType) ? "已售出：  " + getSaleCount() + "张" : "已领用/已使用： " + getSaleCount() + "张" + "/" + getUseCount() + "张";
    }

    public int getShopTypeResource() {
        return "2".equals(this.merchantType) ? R.drawable.ic_shop_type_chain : R.drawable.ic_shop_type_other;
    }

    public String getState() {
        return this.state;
    }

    public String getStateDisplay() {
        return "2".equals(this.state) ? "已上架" : "已下架";
    }

    public String getStockCount() {
        return this.stockCount;
    }

    /**
     * A null or non-numeric stock is reported as 0, so isNeedStoreNoticeDisplay treats it as sold
     * out.
     */
    public int getStockCountAsInt() {
        try {
            return Integer.parseInt(this.stockCount);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getStoreNoneDisplay() {
        // Merchant types "2" and "3" get the short sold-out text; all others get the longer text
        // that adds a prompt to change stock.
        if (isNeedShopTypeDisplay()) {
            return "抢光了";
        }
        return "抢光了，去改库存";
    }

    /**
     * The expired check comes first, so when both flags are set the expired text wins. When
     * neither flag is set the result is null. As in getStoreNoneDisplay, merchant types "2" and
     * "3" get the texts without the extend prompt.
     */
    public String getTimeDelayDisplay() {
        if (isCouponExpired()) {
            if (isNeedShopTypeDisplay()) {
                return "已过期了";
            }
            return "已过期了，去延期";
        } else if (!isOverdueCardCoupon()) {
            return null;
        } else {
            if (isNeedShopTypeDisplay()) {
                return "快过期了";
            }
            return "快过期了，去延期";
        }
    }

    public String getType() {
        return this.type;
    }

    public String getUseCount() {
        return this.useCount;
    }

    public boolean isContentModify() {
        // Once isMustModify holds, the result is false whatever approvalState is; otherwise it is
        // true only for approvalState "2".
        return isMustModify() ? false : "2".equals(this.approvalState);
    }

    public boolean isCouponExpired() {
        return "6".equals(this.isCouponExpired);
    }

    public boolean isMustModify() {
        return "0".equals(this.pauseIsUpdate);
    }

    public boolean isNeedShopTypeDisplay() {
        return "2".equals(this.merchantType) || "3".equals(this.merchantType);
    }

    public boolean isNeedStoreNoticeDisplay() {
        return isUp() && getStockCountAsInt() == 0;
    }

    public boolean isNeedTimeDelay() {
        // Unlike isNeedTimeDelayButton, this also requires the card to be up.
        return isUp() && (isCouponExpired() || isOverdueCardCoupon());
    }

    public boolean isNeedTimeDelayButton() {
        return isCouponExpired() || isOverdueCardCoupon();
    }

    public boolean isNeedTimeUseDisplay() {
        return !"5".equals(this.cardType);
    }

    public boolean isOverdueCardCoupon() {
        return "1".equals(this.isOverdueCardCoupon);
    }

    public boolean isUp() {
        return "2".equals(this.state);
    }

    /**
     * A null price, an unparsable price (p stays 0) and "0" all give true; only a price that
     * parses to a nonzero int gives false.
     */
    public boolean isZero() {
        if (this.price != null) {
            int p = 0;
            try {
                p = Integer.parseInt(this.price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (p != 0) {
                return false;
            }
        }
        return true;
    }

    public void setApprovalState(String approvalState) {
        this.approvalState = approvalState;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setCardValue(String cardValue) {
        this.cardValue = cardValue;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setEffectiveType(String effectiveType) {
        this.effectiveType = effectiveType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCouponExpired(String isCouponExpired) {
        this.isCouponExpired = isCouponExpired;
    }

    public void setIsOverdueCardCoupon(String isOverdueCardCoupon) {
        this.isOverdueCardCoupon = isOverdueCardCoupon;
    }

    public void setIsPause(String isPause) {
        this.isPause = isPause;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPauseIsUpdate(String pauseIsUpdate) {
        this.pauseIsUpdate = pauseIsUpdate;
    }

    public void setPauseJoinTime(String pauseJoinTime) {
        this.pauseJoinTime = pauseJoinTime;
    }

    public void setPauseRemark(String pauseRemark) {
        this.pauseRemark = pauseRemark;
    }

    public void setPauseUpdateTime(String pauseUpdateTime) {
        this.pauseUpdateTime = pauseUpdateTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvideDateBegin(String provideDateBegin) {
        this.provideDateBegin = provideDateBegin;
    }

    public void setProvideDateEnd(String provideDateEnd) {
        this.provideDateEnd = provideDateEnd;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }
}
