/*
 * Holds one card record as string-coded fields and turns the codes into display text and flags. It
 * reuses CardTicketItem's static cardType checks, so both classes read the type codes the same
 * way. Several methods mirror CardTicketItem's method names but return fixed values, and the id
 * comes from temporaryId. temporaryState drives isVerifying ("1") and isMustModify ("3"), and
 * isNewCard is true only for "1".
 */
package com.zalnetia.weile.entity;

import com.zalnetia.weile.R;
import com.zalnetia.weile.uitl.Arith;

import java.io.Serializable;

public class CardTicketVerifyItem implements Serializable {
    private String approvalDesc;
    private String cardType;
    private String cardTypeName;
    private String effectiveDate;
    private String effectiveTime;
    private String effectiveType;
    private String isNewCard;
    private String name;
    private String preferentialFlage;
    private String preferentialName;
    private String preferentialType;
    private String price;
    private String provideDateEnd;
    private String receiveType;
    private String saleCount;
    private String stockCount;
    private String temporaryId;
    private String temporaryState;
    private String type;
    private String useCount;

    public String getApprovalDesc() {
        return this.approvalDesc;
    }

    public int getCardBgRes() {
        // Uses CardTicketItem.isYouhui and isDaiJing, so code 1 and code 2 map to the same
        // backgrounds as in CardTicketItem and all other codes get the member background.
        return CardTicketItem.isYouhui(this.cardType) ? R.drawable.card_bg_preferential : CardTicketItem.isDaiJing(this.cardType) ? R.drawable.card_bg_voucher : R.drawable.card_bg_member;
    }

    public String getCardType() {
        return this.cardType;
    }

    /**
     * A null or non-numeric cardType is reported as 1, the same code that isYouhui tests for.
     */
    public int getCardTypeAsInt() {
        try {
            return Integer.parseInt(this.cardType);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public String getCardTypeName() {
        return this.cardTypeName;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    /**
     * Uses the same branches as CardTicketItem.getEffectiveDateDisplay. With code 1 and
     * effectiveType "1" it shows effectiveDate; with code 1 and any other effectiveType it shows
     * effectiveTime plus 天, so effectiveTime "7" gives "7天".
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

    /**
     * Parses temporaryId rather than a separate id field, returning -1 when it is null or
     * non-numeric.
     */
    public int getIdAsInt() {
        try {
            return Integer.parseInt(this.temporaryId);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public String getIsNewCard() {
        return this.isNewCard;
    }

    public String getName() {
        return this.name;
    }

    public String getPreferentialFlage() {
        return this.preferentialFlage;
    }

    public String getPreferentialName() {
        return this.preferentialName;
    }

    public String getPreferentialType() {
        return this.preferentialType;
    }

    public String getPrice() {
        return this.price;
    }

    /**
     * Same rule as CardTicketItem.getPriceDisplay: code 1, a null price or a price of 0 gives the
     * free-claim label. Any other price is divided through Arith.divString with "1000" and shown
     * after ￥.
     */
    public String getPriceDisplay() {
        if (!CardTicketItem.isYouhui(this.cardType) && this.price != null) {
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

    public String getProvideDateEnd() {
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

    public String getReceiveType() {
        return this.receiveType;
    }

    public String getSaleCount() {
        return this.saleCount;
    }

    public String getSaleOrTakeDisplay() {
        return "5".equals(this.cardType) ? "已售出：  " + getSaleCount() + "张" : "已领用/已使用： " + getSaleCount() + "张" + "/" + getUseCount() + "张";
    }

    /**
     * Returns the under-review label whatever temporaryState holds.
     */
    public String getStateDisplay() {
        return "审核中";
    }

    public String getStockCount() {
        return this.stockCount;
    }

    public String getTemporaryId() {
        return this.temporaryId;
    }

    public String getTemporaryState() {
        return this.temporaryState;
    }

    /**
     * Returns the expired-with-extend-prompt text for every record, with no check of dates or
     * flags.
     */
    public String getTimeDelayDisplay() {
        return "已过期了，去延期";
    }

    public String getType() {
        return this.type;
    }

    public String getUseCount() {
        return this.useCount;
    }

    public boolean isMustModify() {
        return "3".equals(this.temporaryState);
    }

    public boolean isNeedStoreNoticeDisplay() {
        return false;
    }

    public boolean isNeedTimeDelay() {
        return false;
    }

    public boolean isNeedTimeUseDisplay() {
        // Uses isHuiYuan, so only code 5 hides the validity display, matching the literal "5"
        // check in CardTicketItem.
        return !CardTicketItem.isHuiYuan(this.cardType);
    }

    public boolean isNewCard() {
        return "1".equals(this.isNewCard);
    }

    public boolean isVerifying() {
        return "1".equals(this.temporaryState);
    }

    /**
     * Same outcome as CardTicketItem.isZero: null, unparsable or zero prices give true, and only a
     * nonzero int gives false.
     */
    public boolean isZero() {
        int p = 0;
        if (this.price != null) {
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

    public void setApprovalDesc(String approvalDesc) {
        this.approvalDesc = approvalDesc;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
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

    public void setIsNewCard(String isNewCard) {
        this.isNewCard = isNewCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreferentialFlage(String preferentialFlage) {
        this.preferentialFlage = preferentialFlage;
    }

    public void setPreferentialName(String preferentialName) {
        this.preferentialName = preferentialName;
    }

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvideDateEnd(String provideDateEnd) {
        this.provideDateEnd = provideDateEnd;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
    }

    public void setTemporaryId(String temporaryId) {
        this.temporaryId = temporaryId;
    }

    public void setTemporaryState(String temporaryState) {
        this.temporaryState = temporaryState;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }
}
