package com.zalnetia.weile.net;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.WeiLeMerchantApp;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * The server's URLs. The server address is the setting in res/raw/netconfig; every request goes to
 * address + "/api/" + the getter's name without "get" and "Url".
 */
public class ApiUrls {
    private static ApiUrls instance;
    private static String baseUrl;

    private ApiUrls() {
    }

    public static synchronized ApiUrls getInstance() {
        if (instance == null)
            instance = new ApiUrls();
        return instance;
    }

    /** The server address read from res/raw/netconfig, without a trailing "/". */
    static synchronized String baseUrl() {
        if (baseUrl == null) {
            try (InputStream in = WeiLeMerchantApp.instance.getResources().openRawResource(R.raw.netconfig);
                 Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
                baseUrl = scanner.hasNext() ? scanner.next().trim() : "";
            } catch (java.io.IOException e) {
                throw new IllegalStateException("res/raw/netconfig unreadable", e);
            }
            while (baseUrl.endsWith("/"))
                baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        return baseUrl;
    }

    private static String api(String name) {
        return baseUrl() + "/api/" + name;
    }

    public String getAccountInfoUrl() {
        return api("accountInfo");
    }

    public String getAccountListUrl() {
        return api("accountList");
    }

    public String getAccountUrl() {
        return api("account");
    }

    public String getActionUrl() {
        return api("action");
    }

    public String getAddCardVoucherUrl() {
        return api("addCardVoucher");
    }

    public String getAddChainCouponUrl() {
        return api("addChainCoupon");
    }

    public String getAddChainMerchantCardUrl() {
        return api("addChainMerchantCard");
    }

    public String getAgentUrl() {
        return api("agent");
    }

    public String getBankActionUrl() {
        return api("bankAction");
    }

    public String getCardOperationUrl() {
        return api("cardOperation");
    }

    public String getCodeUrl() {
        return api("code");
    }

    public String getConsumeInfoUrl() {
        return api("consumeInfo");
    }

    public String getCouponInfoUrl() {
        return api("couponInfo");
    }

    public String getCreateOrderUrl() {
        return api("createOrder");
    }

    public String getDaijingUrl() {
        return api("daijing");
    }

    public String getDefaultCardUrl() {
        return api("defaultCard");
    }

    public String getDetailUrl() {
        return api("detail");
    }

    public String getDrawListUrl() {
        return api("drawList");
    }

    public String getDrawRecordUrl() {
        return api("drawRecord");
    }

    /** Deleting a card synchronously (NetRequestManager.fastDelete). */
    public String getFastDeleteUrl() {
        return api("fastDelete");
    }

    public String getGoodsDetailUrl() {
        return api("goodsDetail");
    }

    public String getIncomeUrl() {
        return api("income");
    }

    public String getInitUrl() {
        return api("init");
    }

    public String getListUrl() {
        return api("list");
    }

    public String getLoadByCodeUrl() {
        return api("loadByCode");
    }

    public String getLoadWithFlagsUrl() {
        return api("loadWithFlags");
    }

    public String getLoginUrl(String userName, String password) {
        return api("login");
    }

    public String getMemberListUrl() {
        return api("memberList");
    }

    public String getMemberTypeListUrl() {
        return api("memberTypeList");
    }

    public String getMemberTypesUrl() {
        return api("memberTypes");
    }

    public String getMembershipCardUrl() {
        return api("membershipCard");
    }

    public String getMenuGoodsFilteredUrl() {
        return api("menuGoodsFiltered");
    }

    public String getMenuGoodsSearchUrl() {
        return api("menuGoodsSearch");
    }

    public String getMenuGoodsUrl() {
        return api("menuGoods");
    }

    public String getMerchantDetailUrl() {
        return api("merchantDetail");
    }

    public String getMessageConfigUrl() {
        return api("messageConfig");
    }

    public String getOtherCouponListUrl() {
        return api("otherCouponList");
    }

    public String getOverviewUrl() {
        return api("overview");
    }

    public String getPageUrl() {
        return api("page");
    }

    public String getPagedListUrl() {
        return api("pagedList");
    }

    public String getPairUrl() {
        return api("pair");
    }

    public String getRecordUrl() {
        return api("record");
    }

    public String getRecordsUrl() {
        return api("records");
    }

    public String getRegisterClientUrl() {
        return api("registerClient");
    }

    public String getSaveMenuGoodsUrl() {
        return api("saveMenuGoods");
    }

    public String getSearchUrl() {
        return api("search");
    }

    public String getSettingsUrl() {
        return api("settings");
    }

    public String getSettlementUrl() {
        return api("settlement");
    }

    public String getStatisticsUrl() {
        return api("statistics");
    }

    public String getStatusUpdateUrl() {
        return api("statusUpdate");
    }

    public String getStatusUrl() {
        return api("status");
    }

    public String getTransactionUrl() {
        return api("transaction");
    }

    public String getTripleUrl() {
        return api("triple");
    }

    public String getUpdateCardVoucherUrl() {
        return api("updateCardVoucher");
    }

    public String getUpdateChainCouponUrl() {
        return api("updateChainCoupon");
    }

    public String getUpdateChainMerchantCardUrl() {
        return api("updateChainMerchantCard");
    }

    public String getUpdateMenuGoodsUrl() {
        return api("updateMenuGoods");
    }

    public String getUseCouponListUrl() {
        return api("useCouponList");
    }

    public String getUserDetailUrl() {
        return api("userDetail");
    }

    public String getUserInfoUrl() {
        return api("userInfo");
    }

    public String getVoucherUsersUrl() {
        return api("voucherUsers");
    }

    public String getWithdrawUrl() {
        return api("withdraw");
    }

    public String getYouhuiUrl() {
        return api("youhui");
    }

    public String memberCardListUrl() {
        return api("memberCardList");
    }

    public String memberConsumptionRecordsUrl() {
        return api("memberConsumptionRecords");
    }

    public String memberDetailUrl() {
        return api("memberDetail");
    }

    public String memberRechargeRecordsUrl() {
        return api("memberRechargeRecords");
    }

    public String memberStatusUrl() {
        return api("memberStatus");
    }

    public String merchantCategoriesUrl() {
        return api("merchantCategories");
    }

    public String merchantRegisterUrl() {
        return api("merchantRegister");
    }

    public String merchantUserIdUrl() {
        return api("merchantUserId");
    }

    public String queryMenuOrdersUrl() {
        return api("queryMenuOrders");
    }

    public String shopActionUrl() {
        return api("shopAction");
    }

    public String shopDataUrl() {
        return api("shopData");
    }

    public String shopSummaryUrl() {
        return api("shopSummary");
    }
}
