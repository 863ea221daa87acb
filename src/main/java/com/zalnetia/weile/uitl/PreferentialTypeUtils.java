/*
 * Maps a coupon's preferential type between CardPreferentialTypeEntity and the flat fields of
 * CardVoucherInfoEntity, and renders it as a Chinese display sentence. The integer type (0 to 4)
 * selects which fields take part. Packing writes the main amount twice: as a string in
 * appCardValue and as an int scaled by 1000 in cardValue. Unpacking reads appCardValue back,
 * rebuilding it from cardValue when it is blank. Pack and unpack use the same voucher field for
 * each type, and a type outside 0 to 4 copies only the type itself.
 */
package com.zalnetia.weile.uitl;

import com.zalnetia.weile.entity.CardPreferentialTypeEntity;
import com.zalnetia.weile.entity.CardVoucherInfoEntity;

import java.math.BigDecimal;

/**
 * 优惠信息工具类
 *
 */
public class PreferentialTypeUtils {

    /**
     * Scale factor between the string amount and the integer cardValue: "12.5" is stored as 12500.
     */
    private static final BigDecimal LI_TO_YUAN = new BigDecimal(1000);

    public static void packCardVoucherInfoEntityFromPreferentialType(CardPreferentialTypeEntity preferentialTypeEntity, CardVoucherInfoEntity cardVoucherInfoEntity) {
        cardVoucherInfoEntity.setPreferentialType(preferentialTypeEntity.getType());
        switch (preferentialTypeEntity.getType()) {
            case 0:
                // The string amount is parsed by BigDecimal, so a non-numeric value throws
                // NumberFormatException; intValue() drops any fraction left after scaling, so
                // "1.2345" gives 1234.
                cardVoucherInfoEntity.setCardValue(new BigDecimal(preferentialTypeEntity.getMinusValue()).multiply
                        (LI_TO_YUAN).intValue());
                cardVoucherInfoEntity.setAppCardValue(preferentialTypeEntity.getMinusValue());
                cardVoucherInfoEntity.setPreftype30("");
                break;
            case 1:
                cardVoucherInfoEntity.setCardValue(new BigDecimal(preferentialTypeEntity.getMinusValue()).multiply
                        (LI_TO_YUAN).intValue());
                cardVoucherInfoEntity.setAppCardValue(preferentialTypeEntity.getMinusValue());
                cardVoucherInfoEntity.setPreftype30("");
                // Type 1 (spend at least X, get Y off) keeps the deduction as the card value and
                // the threshold in preftype1.
                cardVoucherInfoEntity.setPreftype1(preferentialTypeEntity.getEnoughValue());
                break;
            case 4:
                // Type 4 stores the spending threshold, not a deduction, as the card value, with
                // the discount rate in preftype30; unpacking reads them back from the same fields.
                cardVoucherInfoEntity.setCardValue(new BigDecimal(preferentialTypeEntity.getEnoughValue()).multiply
                        (LI_TO_YUAN).intValue());
                cardVoucherInfoEntity.setAppCardValue(preferentialTypeEntity.getEnoughValue());
                cardVoucherInfoEntity.setPreftype30(preferentialTypeEntity.getDiscountValue());
                break;
            case 3:
                // Types 3 and 2 carry no amount, so both card value fields are set to zero.
                cardVoucherInfoEntity.setCardValue(0);
                cardVoucherInfoEntity.setAppCardValue("0");
                cardVoucherInfoEntity.setPreftype30(preferentialTypeEntity.getDiscountValue());
                break;
            case 2:
                cardVoucherInfoEntity.setCardValue(0);
                cardVoucherInfoEntity.setAppCardValue("0");
                cardVoucherInfoEntity.setPreftype30("");
                cardVoucherInfoEntity.setPreftype20(preferentialTypeEntity.getSalePromotionDo());
                cardVoucherInfoEntity.setPreftype21(preferentialTypeEntity.getDoContent());
                cardVoucherInfoEntity.setPreftype22(preferentialTypeEntity.getSalePromotionThen());
                cardVoucherInfoEntity.setPreftype23(preferentialTypeEntity.getThenContent());
                break;
        }
    }

    /**
     * Any salePromotionDo code other than 0 or 1 falls back to the code-0 word, just as
     * toThenString falls back to its code-0 word outside 0 to 3.
     */
    private static String toDoString(CardPreferentialTypeEntity preferentialTypeEntity) {
        switch (preferentialTypeEntity.getSalePromotionDo()) {
            case 0:
                return "消费";
            case 1:
                return "购买";
        }
        return "消费";
    }

    private static String toThenString(CardPreferentialTypeEntity preferentialTypeEntity) {
        switch (preferentialTypeEntity.getSalePromotionThen()) {
            case 0:
                return "换购";
            case 1:
                return "享受";
            case 2:
                return "赠送";
            case 3:
                return "体验";
        }
        return "换购";
    }

    /**
     * The sentence is built from the raw fields with %s, so a null field prints as "null"; a type
     * outside 0 to 4 keeps the default text.
     */
    public static String toShowString(CardPreferentialTypeEntity preferentialTypeEntity) {
        String showString = "未知优惠方式";
        switch (preferentialTypeEntity.getType()) {
            case 0:
                showString = String.format("凭券消费立减%s元 ", preferentialTypeEntity.getMinusValue());
                break;
            case 1:
                showString = String.format("凭券消费满%s元立减%s元", preferentialTypeEntity
                                .getEnoughValue(),
                        preferentialTypeEntity.getMinusValue());
                break;
            case 2:
                showString = String.format("凭券%s%s可%s%s", toDoString(preferentialTypeEntity),
                        preferentialTypeEntity.getDoContent(), toThenString(preferentialTypeEntity),
                        preferentialTypeEntity.getThenContent());
                break;
            case 3:
                showString = String.format("凭券消费享受%s折优惠", preferentialTypeEntity.getDiscountValue());
                break;
            case 4:
                showString = String.format("凭券消费满%s元 享受%s折优惠", preferentialTypeEntity
                        .getEnoughValue(), preferentialTypeEntity.getDiscountValue());
                break;
        }
        return showString;
    }

    public static void unpackPreferentialTypeFromCardVoucherInfoEntity(CardVoucherInfoEntity cardVoucherInfoEntity, CardPreferentialTypeEntity preferentialTypeEntity) {
        preferentialTypeEntity.setType(cardVoucherInfoEntity.getPreferentialType());
        String appCardValue = cardVoucherInfoEntity.getAppCardValue();
        // fall back to the stored value (in li) converted to yuan
        if (appCardValue == null || appCardValue.trim().isEmpty())
            try {
                appCardValue = new BigDecimal(cardVoucherInfoEntity.getCardValue()).divide(LI_TO_YUAN).toString();
            } catch (Exception e) {
            }
        switch (preferentialTypeEntity.getType()) {
            case 0:
                preferentialTypeEntity.setMinusValue(appCardValue);
                break;
            case 1:
                preferentialTypeEntity.setMinusValue(appCardValue);
                preferentialTypeEntity.setEnoughValue(cardVoucherInfoEntity.getPreftype1());
                break;
            case 4:
                preferentialTypeEntity.setDiscountValue(cardVoucherInfoEntity.getPreftype30());
                preferentialTypeEntity.setEnoughValue(appCardValue);
                break;
            case 3:
                preferentialTypeEntity.setDiscountValue(cardVoucherInfoEntity.getPreftype30());
                break;

            case 2:
                // The codes come back through String.valueOf and SafetyUitl.tryInt, since the
                // entity expects ints here.
                preferentialTypeEntity.setSalePromotionDo(SafetyUitl.tryInt(String.valueOf(cardVoucherInfoEntity.getPreftype20())));
                preferentialTypeEntity.setDoContent(cardVoucherInfoEntity.getPreftype21());
                preferentialTypeEntity.setSalePromotionThen(SafetyUitl.tryInt(String.valueOf(cardVoucherInfoEntity.getPreftype22())));
                preferentialTypeEntity.setThenContent(cardVoucherInfoEntity.getPreftype23());
                break;
        }
    }
}
