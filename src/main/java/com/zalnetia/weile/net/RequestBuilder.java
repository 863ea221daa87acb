/*
 * Builds the JSON request bodies the app posts to its server, each returned as a string. Most
 * builders fill an inner JSONObject with request fields, turn it into text, AES-encrypt that text
 * through getEncryptData with the key from AppConfig.getLoginInfo(), and wrap the result in an
 * outer envelope of session, data and encryptType. The session is read from PreferenceUtil's
 * stored user info at call time, so whatever session and key are stored at that moment go into the
 * request. encryptType tells the server how data was made: 1 usually goes with the encrypted
 * string, 0 with plain JSON text as in buildClientRequest and buildAppIdRequest, and 2 with the
 * login body.
 */
package com.zalnetia.weile.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.error.AppConfig;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.entity.CardCouponInfoEntity;
import com.zalnetia.weile.entity.CardVipInfoEntity;
import com.zalnetia.weile.entity.CardVoucherInfoEntity;
import com.zalnetia.weile.entity.MerchantGetAccDrawAccount;
import com.zalnetia.weile.entity.MerchantResiterEntity;
import com.zalnetia.weile.entity.MerhchantMenuGoodsDetailEntity;
import com.zalnetia.weile.uitl.GsonUtils;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.encryption.AESCrypto;
import com.zalnetia.weile.uitl.encryption.MD5Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no request state of its own; each builder starts from new JSONObjects and returns a new
 * string, so calls do not affect one another apart from what they read from AppConfig and
 * PreferenceUtil.
 */
public class RequestBuilder {
    /**
     * The single instance handed out by getInstance; it stays null until the first call creates
     * it.
     */
    public static RequestBuilder rd = null;

    /**
     * Private, so instances come only through getInstance.
     */
    private RequestBuilder()
    {
    }

    public static RequestBuilder getInstance()
    {
        // The first null test lets calls skip the lock once the instance exists.
        if (rd == null)
        {
            synchronized (RequestBuilder.class)
            {
                // Checked again under the lock because two threads can both pass the outer test;
                // only the first to get the lock creates the instance, and the second then sees it
                // set.
                if (rd == null)
                {
                   rd = new RequestBuilder();
                }
            }

        }
        return rd;
    }

    // AES-encrypts the payload with the key of the current login
    private static String getEncryptData(String data){

        // The key is looked up on every call, so a request built after a new login uses that
        // login's key; a null data string throws NullPointerException at toString before any
        // encryption happens.
        return AESCrypto.encrypt(AppConfig.getLoginInfo().getKey(), data.toString());
    }

    /**
     * Gives the same output as buildIdRequest: stored session, encrypted {"id": id} and
     * encryptType 1. buildIdOnlyRequest and buildRecordIdRequest both return this. A null id
     * leaves the payload as "{}", because Android's JSONObject.put with a null value removes the
     * key.
     */
    private String defaultIdDic(String id) throws JSONException {
        JSONObject httpSendBean = new JSONObject();
        JSONObject datajso = new JSONObject();
        datajso.put("id", id);
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(datajso.toString()));
        httpSendBean.put("encryptType", 1);

        return httpSendBean.toString();

    }

    /**
     * Encrypts the caller's text exactly as given and adds no fields, so the caller must pass the
     * complete payload, normally JSON text; buildSessionDataRequest delegates here.
     */
    private String defaultRequestSessionDic(String data) throws JSONException {
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(data));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();

    }

    /**
     * Public twin of defaultIdDic with the same envelope and payload; for id "12" the plaintext
     * before encryption is {"id":"12"}.
     */
    public String buildIdRequest(String id) throws JSONException {

        JSONObject httpSendBean = new JSONObject();
        JSONObject datajso = new JSONObject();
        datajso.put("id", id);
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(datajso.toString()));
        httpSendBean.put("encryptType", 1);

        return httpSendBean.toString();

    }

    public String buildIntRequest(int id) throws JSONException {
        // The int is encrypted as bare decimal text rather than inside an object: 42 becomes the
        // plaintext "42", with no field name around it.
        String data=id+"";
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(data.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    /**
     * The parameters take pageCount first and index second, unlike buildPagedDataRequest; a call
     * of (10, 0) asks for index 0 with 10 items per page.
     */
    public String buildPagedRequest(int pageCount, int index) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentIndex", index);
        jsonObject.put("pageCount", pageCount);


        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(jsonObject.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    /**
     * Same payload as buildPagedRequest plus cardType, but here the index comes first in the
     * parameter list, matching buildCardTypeListRequest.
     */
    public String buildPagedCardTypeRequest(int index, int pageCount, int cardType) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentIndex", index);
        jsonObject.put("pageCount", pageCount);
        jsonObject.put("cardType", cardType);

        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(jsonObject.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    /**
     * Several payload values are fixed here: buyMerchantId "0", cardType "5" and source "5". The
     * member number goes under key memberNO with capital NO, and cardId is sent as a JSON number.
     */
    public String buildCardBuyRequest(int index,int pageCount,int cardId,String cardType,String memberNo) throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentIndex", index);
        jsonObject.put("pageCount", pageCount);
        jsonObject.put("cardId", cardId);
        jsonObject.put("buyMerchantId","0");
        jsonObject.put("cardType", "5");
        jsonObject.put("memberNO", memberNo);
        jsonObject.put("source","5");

        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("data", getEncryptData(jsonObject.toString()));
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }
    /**
     * Paging fields plus the merchantId supplied by the caller; a null merchantId drops that key
     * from the payload.
     */
    public String buildPagedMerchantRequest(int currentIndex, int pageCount,String merchantId) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("currentIndex", currentIndex);
        datajso.put("pageCount", pageCount);
        datajso.put("merchantId", merchantId);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("data", getEncryptData(datajso.toString()));
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    public String buildPagedCardNoRequest(int currentIndex, int pageCount,String cardNO,String memberNo) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("currentIndex", currentIndex);
        datajso.put("pageCount", pageCount);
        datajso.put("cardNo", cardNO);
        datajso.put("memberNo", memberNo);
        // useMerchantId is taken from the stored user info rather than from a parameter, so the
        // query is tied to whichever merchant is logged in when the request is built.
        datajso.put("useMerchantId", PreferenceUtil.getInstance().getUserInfo().getMerchantId());
        JSONObject session = new JSONObject();
        session.put("data", getEncryptData(datajso.toString()));
        session.put("session",PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("encryptType", 1);
        return session.toString();
    }

    public String buildPagedVcardRequest(int currentIndex, int pageCount,String memberNoOrCardNo,String vcardId,String state) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("currentIndex", currentIndex);
        datajso.put("pageCount", pageCount);
        datajso.put("vcardId", vcardId);
        // memberNoOrCardNo and state are left out entirely when StringUtils.isEmpty reports them
        // empty, while vcardId is always put, so a null vcardId is the only way that key
        // disappears.
        if (!StringUtils.isEmpty(memberNoOrCardNo)) {
            datajso.put("memberNoOrCardNo", memberNoOrCardNo);
        }
        if (!StringUtils.isEmpty(state)) {
            datajso.put("state", state);
        }
        JSONObject session = new JSONObject();
        session.put("data", getEncryptData(datajso.toString()));
        session.put("session",PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("encryptType", 1);
        return session.toString();
    }

    public String buildTypedRequest(int enCryptType, String session) throws JSONException {
        JSONObject sendBean = new JSONObject();
        // The stored session is added only when the session argument is empty per
        // TextUtils.isEmpty, meaning null or length 0; with any other argument the envelope
        // carries no session key. The three callers in this class all pass "".
        if(TextUtils.isEmpty(session))
            sendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        // With enCryptType 1 the text "{}" is encrypted; any other value sends "{}" as plain text,
        // and the same number is echoed back in the encryptType field.
        sendBean.put("data", enCryptType == 1 ? getEncryptData("{}") : "{}");
        sendBean.put("encryptType", enCryptType);
        return sendBean.toString();
    }

    public String buildPagedDrawStatusRequest(int currentIndex,String drawStatus, int pageCount) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("currentIndex", currentIndex);
        // drawStatus is sent only when non-empty, so an empty or null value gives a query with
        // just the two paging fields.
        if (!TextUtils.isEmpty(drawStatus))
            datajso.put("drawStatus", drawStatus);
        datajso.put("pageCount", pageCount);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("data", getEncryptData(datajso.toString()));
        jsonObject.put("encryptType", 1);
        return jsonObject.toString();
    }

    /**
     * The payload is the GsonUtils serialization of the whole entity, so its field names and which
     * fields appear follow that entity's Gson mapping; buildUpdateCashCouponRequest produces the
     * identical body for the update call.
     */
    public String buildAddCashCouponRequest(CardCouponInfoEntity cash) throws JSONException {
        String data= GsonUtils.getInstance().toJson(cash);
        LogUitl.SystemOut(" addChainMerchantCashCoupon:" + data);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(data.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    /**
     * Same pattern as buildAddCashCouponRequest for the card entity: Gson text of the whole
     * object, encrypted, with session and encryptType 1; buildUpdateChainMerchantCardParams builds
     * the same body.
     */
    public String buildAddChainMerchantCardParams(CardVipInfoEntity card) throws JSONException {
        String data=GsonUtils.getInstance().toJson(card);
        LogUitl.SystemOut(" addChainMerchantCard:" + data);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(data.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    /**
     * Serializes the voucher entity with GsonUtils and encrypts it whole; buildUpdateCouponRequest
     * produces the same envelope for the same entity.
     */
    public String buildAddCouponRequest(CardVoucherInfoEntity couponInfoEntity) throws JSONException {
        String json = GsonUtils.getInstance().toJson(couponInfoEntity);
        LogUitl.SystemOut("addChainMerchantCoupon json:"+ json);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session",PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data",getEncryptData(json.toString()));
        httpSendBean.put("encryptType",1);
        return httpSendBean.toString();
    }

    /**
     * Builds the draw-account payload: accType is fixed at 4 and drawAccountNo is always put,
     * while each other text field from the entity is put only when TextUtils.isEmpty says it is
     * non-empty.
     */
    public String buildDrawAccountRequest(MerchantGetAccDrawAccount account) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accType", 4);
        jsonObject.put("drawAccountNo", account.getDrawAccountNo());
        if (!TextUtils.isEmpty(account.getDrawAccountName()))
            jsonObject.put("drawAccountName", account.getDrawAccountName());
        if (!TextUtils.isEmpty(account.getDrawBankBranch()))
            jsonObject.put("drawBankBranch", account.getDrawBankBranch());
        if (!TextUtils.isEmpty(account.getCityName()))
            jsonObject.put("cityName", account.getCityName());
        if (!TextUtils.isEmpty(account.getIdNo()))
            jsonObject.put("idNo", account.getIdNo());
        StringBuffer updates = new StringBuffer();
        // idNoImage is added only when the image list exists and has at least one item; the
        // non-empty image strings are joined with commas, so images "a" and "b" give "a,b".
        if (account.getIdNoImage() != null && account.getIdNoImage().size() != 0) {
            for (int i = 0; i < account.getIdNoImage().size(); i++) {
                if (!TextUtils.isEmpty(account.getIdNoImage().get(i).getImage())) {
                    updates.append(account.getIdNoImage().get(i).getImage());
                    // The separator check is made against the position in the full list, so no
                    // comma follows the item at the last index.
                    if (i != account.getIdNoImage().size() - 1) {
                        updates.append(",");
                    }
                }
            }
            jsonObject.put("idNoImage", updates.toString());
        }
        if (!TextUtils.isEmpty(account.getIdentifyingCode()))
            jsonObject.put("identifyingCode", account.getIdentifyingCode());
        if (!TextUtils.isEmpty(account.getDrawAccountGroup()))
            jsonObject.put("drawAccountGroup", account.getDrawAccountGroup());
        if (!TextUtils.isEmpty(account.getAccountName()))
            jsonObject.put("accountName", account.getAccountName());
        // provinceName is filled from the stored merchant name, not from any field of the account
        // entity.
        jsonObject.put("provinceName", PreferenceUtil.getInstance().getUserInfo().getMerchantName());
        // This unconditional put replaces whatever the guarded put above wrote, so the final
        // drawAccountGroup is always the entity's value; when that value is null, org.json removes
        // the key.
        jsonObject.put("drawAccountGroup", account.getDrawAccountGroup());
        JSONObject postdata = new JSONObject();
        postdata.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        postdata.put("data", getEncryptData(jsonObject.toString()));
        postdata.put("encryptType", 1);

        return postdata.toString();

    }

    /**
     * Registration body: each image list becomes an array of {"image": ...} objects only when it
     * has items, then text fields and category ids follow. Every image-list getter and
     * getCategoryStr must return a non-null list, since size() is called on each.
     */
    public String buildMerchantRegisterRequest(MerchantResiterEntity md) throws JSONException {
        JSONObject postParams = new JSONObject();
        // jsonArray is only a scratch variable reassigned per list; each put stores the separate
        // array that toImageJsonArray returned, so later reassignments do not change earlier
        // entries.
        JSONArray jsonArray = new JSONArray();

        if (md.getOtherImgStr().size() > 0) {
            jsonArray = toImageJsonArray(md.getOtherImgStr());
            postParams.put("otherImgStr", jsonArray);
        }

        if (md.getFoodImgStr().size() > 0) {
            jsonArray = toImageJsonArray(md.getFoodImgStr());
            postParams.put("foodImgStr", jsonArray);
        }
        if (md.getMoslemFoodImgStr().size() > 0) {
            jsonArray = toImageJsonArray(md.getMoslemFoodImgStr());
            postParams.put("moslemFoodImgStr", jsonArray);
        }
        if (md.getProduceImgStr().size() > 0) {
            jsonArray = toImageJsonArray(md.getProduceImgStr());
            postParams.put("produceImgStr", jsonArray);
        }
        if (md.getImportedFoodImgStr().size() > 0) {
            jsonArray = toImageJsonArray(md.getImportedFoodImgStr());
            postParams.put("importedFoodImgStr", jsonArray);
        }
        if (md.getBrandImgStr().size() > 0) {
            jsonArray = toImageJsonArray(md.getBrandImgStr());
            postParams.put("brandImgStr", jsonArray);
        }
        if (md.getOrgCodeImgStr().size() > 0) {
            jsonArray = toImageJsonArray(md.getOrgCodeImgStr());
            postParams.put("orgCodeImgStr", jsonArray);
        }
        if (md.getTaxImgStr().size() > 0) {
            jsonArray = toImageJsonArray(md.getTaxImgStr());
            postParams.put("taxImgStr", jsonArray);
        }
        if (md.getBusinessLicenceImgStr().size() > 0) {
            jsonArray = toImageJsonArray(md.getBusinessLicenceImgStr());
            postParams.put("businessLicenceImgStr", jsonArray);
        }
        
        postParams.put("linkPersonMobile", md.getLinkPersonMobile());
        postParams.put("merchantName", md.getMerchantName());
        // clientType is put twice; the later put of "2" replaces the entity's value, so the
        // request always carries "2".
        postParams.put("clientType", md.getClientType());
        // The password goes out as the MD5Util.getMD5 digest of the entered text, not as the text
        // itself.
        postParams.put("password", MD5Util.getMD5(md.getPassword()));
        postParams.put("loginName", md.getLoginName());
        postParams.put("businessLicenceRegionId", md.getBusinessLicenceRegionId());
        postParams.put("merchantIntroduction", md.getMerchantIntroduction());
        postParams.put("clientType", "2");
        postParams.put("address", md.getAddress());
        postParams.put("businessLicenceName", md.getBusinessLicenceName());
        postParams.put("serviceTel", md.getServiceTel());
        postParams.put("linkPersonName", md.getLinkPersonName());
        // organizationCode is optional and sent only when non-empty.
        if (!TextUtils.isEmpty(md.getOrganizationCode()))
            postParams.put("organizationCode", md.getOrganizationCode());

        JSONArray jsonArray2 = new JSONArray();
        // categoryStr is always sent, as an empty array when there are no categories; each id
        // becomes its own object, so ids A and B give [{"categoryId":A},{"categoryId":B}].
        for (int i = 0; i < md.getCategoryStr().size(); i++) {
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("categoryId", md.getCategoryStr().get(i));
            jsonArray2.put(jsonObject2);
        }

        postParams.put("categoryStr", jsonArray2);
        // The envelope holds data and encryptType but no session key; data is the JSON text
        // produced by postParams.toString().
        JSONObject postdata = new JSONObject();
        postdata.put("data", postParams.toString());
        postdata.put("encryptType", 1);
        return postdata.toString();
    }

    public String buildMenuGoodsRequest(MerhchantMenuGoodsDetailEntity merhchantMenuGoodsDetailEntity) throws JSONException {
        JSONObject postdata = new JSONObject();
        postdata.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        // Serializes the goods entity with fastjson's JSON.toJSONString rather than GsonUtils, so
        // the payload's field names follow fastjson's mapping of that class;
        // buildUpdateMenuGoodsRequest sends the same body.
        postdata.put("data", getEncryptData(JSON.toJSONString(merhchantMenuGoodsDetailEntity)));
        postdata.put("encryptType", 1);
        return postdata.toString();

    }

    /**
     * The clientId payload is sent as plain JSON text with encryptType 0, so this body does not
     * touch the login key, though it still reads the stored session.
     */
    public String buildClientRequest(String id) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("clientId", id);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("data", datajso.toString());
        jsonObject.put("encryptType", 0);
        return jsonObject.toString();
    }

    /**
     * Pairs an id string with an int status; status is sent as a JSON number, not as text.
     */
    public String buildStatusChangeRequest(String strId, int status) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("id", strId);
        datajso.put("status", status);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("data", getEncryptData(datajso.toString()));
        jsonObject.put("encryptType", 1);
        return jsonObject.toString();
    }

    /**
     * cardId is sent as the given string alongside the two paging numbers.
     */
    public String buildCardPagedRequest(String id, int currentIndex, int pageCount) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cardId", id);
        jsonObject.put("currentIndex", currentIndex);
        jsonObject.put("pageCount", pageCount);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(jsonObject.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    /**
     * All four fields are always put; a null id or describe drops that key because org.json put
     * removes keys given null.
     */
    public String buildResultRequest(String id, int status, int resultType, String describe) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("id", id);
        datajso.put("status", status);
        datajso.put("resultType", resultType);
        datajso.put("describe", describe);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("data", getEncryptData(datajso.toString()));
        jsonObject.put("encryptType", 1);
        return jsonObject.toString();

    }

    /**
     * Only orderId and applyResult are always present in the payload.
     */
    public String buildOrderApplyRequest(String id, int applyResult, String describe, int type) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("orderId", id);
        datajso.put("applyResult", applyResult);
        if (!TextUtils.isEmpty(describe))
            datajso.put("describe", describe);
        // -1 serves as the marker for no type: type is sent for every other value, and describe
        // only when it is non-empty.
        if (type != -1)
            datajso.put("type", type);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("data", getEncryptData(datajso.toString()));
        jsonObject.put("encryptType", 1);
        return jsonObject.toString();
    }

    /**
     * Login body: encryptType 2 and the credentials placed as a nested JSON object under data
     * rather than as a string. It calls neither getEncryptData nor the stored user info, so it
     * does not depend on login key or session.
     */
    public String buildLoginRequest(String loginName, String pwd) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userName", loginName);
        jsonObject.put("password", pwd);
        jsonObject.put("channel", "1");
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("data", jsonObject);
        httpSendBean.put("encryptType", 2);
        // channel "1" appears both inside data and on the envelope itself.
        httpSendBean.put("channel", "1");
        return httpSendBean.toString();
    }

    /**
     * All three values are sent as strings under cardType, cardId and state.
     */
    public String buildCardStateRequest(String cardType, String cardId, String state) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("cardType", cardType);
        datajso.put("cardId", cardId);
        datajso.put("state", state);
        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data", getEncryptData(datajso.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }

    /**
     * The couponId argument is sent under key cardId, and quantity is sent as text rather than a
     * number.
     */
    public String buildCardOperationRequest(String cardType, String couponId, String type, String quantity) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("cardType", cardType);
        datajso.put("cardId", couponId);
        datajso.put("type", type);
        datajso.put("quantity", quantity);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("data", getEncryptData(datajso.toString()));
        jsonObject.put("encryptType", 1);
        return jsonObject.toString();
    }

    /**
     * orderNo is sent under key no in lower case; buildFullApprovalRequest sends its number under
     * NO in upper case, so keep each key exactly as written.
     */
    public String buildApprovalRequest(String idType, String orderNo, String id, String approvalResult, String approvalDesc) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("idType", idType);
        datajso.put("no", orderNo);
        datajso.put("id", id);
        datajso.put("approvalResult", approvalResult);
        datajso.put("approvalDesc", approvalDesc);
        JSONObject sendBean = new JSONObject();
        sendBean.put("data", getEncryptData(datajso.toString()));
        sendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        sendBean.put("encryptType", 1);
        return sendBean.toString();

    }

    /**
     * paymentType is the one numeric field; every other value is put as the string passed, and the
     * mobile argument goes under key NO.
     */
    public String buildFullApprovalRequest(String idType, String mobile, String id, String integralBalance, String consumeAmount, String approvalResult, String approvalDesc, String amountCash, int paymentType) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("idType", idType);
        datajso.put("NO", mobile);
        datajso.put("id", id);
        datajso.put("integralBalance", integralBalance);
        datajso.put("consumeAmount", consumeAmount);
        datajso.put("approvalResult", approvalResult);
        datajso.put("approvalDesc", approvalDesc);
        datajso.put("amountCash", amountCash);
        datajso.put("paymentType", paymentType);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("data", getEncryptData(datajso.toString()));
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("encryptType", 1);
        return jsonObject.toString();

    }

    public String buildRingVibrateRequest(String clientId, String type, boolean Ring,boolean Vibrate) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("clientId", clientId);
        datajso.put("type", type);
        // The Ring flag goes under key isRign, the same key buildSwitchRequest uses; both flags
        // are sent as JSON booleans.
        datajso.put("isRign", Ring);
        datajso.put("isVibrate", Vibrate);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("data", getEncryptData(datajso.toString()));
        jsonObject.put("encryptType", 1);
        return jsonObject.toString();
    }
    /**
     * Three booleans, with the ring flag again under key isRign; nothing in the payload names a
     * client.
     */
    public String buildSwitchRequest(boolean isOpen,boolean isRing, boolean isVibrate) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("isOpen", isOpen);
        datajso.put("isRign", isRing);
        datajso.put("isVibrate", isVibrate);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("data", getEncryptData(datajso.toString()));
        jsonObject.put("encryptType", 1);
        return jsonObject.toString();
    }

    /**
     * Wraps each string in its own {"image": s} object in list order. An empty list yields [], a
     * null list throws NullPointerException in the loop, and a null entry gives an empty object
     * because put with null removes the key.
     */
    public JSONArray toImageJsonArray(ArrayList<String> list) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (String s : list) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("image", s);
            jsonArray.put(jsonObject);
        }

        return jsonArray;
    }

    /**
     * Same body as buildInitRequest and buildSessionDefaultRequest: stored session, encrypted "{}"
     * and encryptType 1, all through buildTypedRequest.
     */
    public String buildDefaultRequest() throws JSONException {
        return buildTypedRequest(1, "");
    }

    public String buildFlaggedRequest(int encryptType) throws JSONException {
        JSONObject httpSendBean = new JSONObject();
        // Like buildTypedRequest's data rule, but the envelope has no session key and carries an
        // extra flag of "1".
        httpSendBean.put("data", encryptType == 1 ? getEncryptData("{}") : "{}");
        httpSendBean.put("encryptType",encryptType);
        httpSendBean.put("flag","1");
        return httpSendBean.toString();
    }

    /**
     * Same paging payload as buildPagedRequest, but here currentIndex comes first in the parameter
     * list.
     */
    public String buildPagedDataRequest(int currentIndex,int pageCount) throws JSONException{
        JSONObject datajso = new JSONObject();
        datajso.put("currentIndex", currentIndex);
        datajso.put("pageCount", pageCount);

        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("data", getEncryptData(datajso.toString()));
        httpSendBean.put("session",PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    /**
     * Produces the same payload as buildPagedCardTypeRequest with the same argument order.
     */
    public String buildCardTypeListRequest(int currentIndex,int pageCount,int cardType) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("currentIndex", currentIndex);
        datajso.put("pageCount", pageCount);
        datajso.put("cardType",cardType);

        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(datajso.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    public String buildMemberLevelRequest(int currentIndex, int pageCount, String keyword, String memberLevel) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentIndex", currentIndex);
        jsonObject.put("pageCount", pageCount);
        // The keyword is searched as memberNoOrCardNo and only sent when non-empty.
        if (!StringUtils.isEmpty(keyword)){
            jsonObject.put("memberNoOrCardNo", keyword);
        }
        // memberLevel is always put, so a null level drops the key; sort is fixed at "1".
        jsonObject.put("memberLevel",memberLevel);
        jsonObject.put("sort","1");
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session",PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(jsonObject.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    public String buildDeliveryStatusRequest (int currentIndex,int pageCount,String createTimeEnd,String clientConfirm,String orderTwoStatus) throws JSONException{
        JSONObject datajso = new JSONObject();
        datajso.put("currentIndex", currentIndex);
        datajso.put("pageCount", pageCount);

        // Arguments are mapped to different key names: createTimeEnd is sent as deliverTime,
        // clientConfirm as status and orderTwoStatus as orderId.
        datajso.put("deliverTime", createTimeEnd);
        datajso.put("status", clientConfirm);
        datajso.put("orderId", orderTwoStatus);


        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session",PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data",getEncryptData(datajso.toString()));
        httpSendBean.put("encryptType",1);
        return httpSendBean.toString();
    }
    /**
     * Same body as buildAddCashCouponRequest for the given coupon entity.
     */
    public String buildUpdateCashCouponRequest(CardCouponInfoEntity coupon) throws JSONException{
        String data= GsonUtils.getInstance().toJson(coupon);
        LogUitl.SystemOut(" updateChainMerchantCashCoupon:" + data);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(data.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }
    /**
     * Same body as buildAddChainMerchantCardParams for the given card entity.
     */
    public String buildUpdateChainMerchantCardParams(CardVipInfoEntity card) throws JSONException{
        String data=GsonUtils.getInstance().toJson(card);
        LogUitl.SystemOut(" updateChainMerchantCard:" + data);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(data.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }
    /**
     * Same body as buildAddCouponRequest for the given voucher entity.
     */
    public String buildUpdateCouponRequest(CardVoucherInfoEntity couponInfoEntity) throws JSONException{
        String json = GsonUtils.getInstance().toJson(couponInfoEntity);
        LogUitl.SystemOut(" updateChainMerchantCouponjson:" + json);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session",PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data",getEncryptData(json.toString()));
        httpSendBean.put("encryptType",1);
        return httpSendBean.toString();
    }
    public String buildUpdateMenuGoodsRequest(MerhchantMenuGoodsDetailEntity merhchantMenuGoodsDetailEntity) throws JSONException {
        LogUitl.SystemOut("merhchantMenuGoodsDetailEntity = " +JSON.toJSONString(merhchantMenuGoodsDetailEntity));
        JSONObject postdata = new JSONObject();
        postdata.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        // Same envelope as buildMenuGoodsRequest; the entity is serialized again here, so the
        // payload reflects its state at this line.
        postdata.put("data", getEncryptData(JSON.toJSONString(merhchantMenuGoodsDetailEntity)));
        postdata.put("encryptType", 1);
        return postdata.toString();
    }

    public String buildCashCouponRequest(String couponId) throws JSONException{
        JSONObject datajso = new JSONObject();
        // The key is cashcouponId with a lower-case c in coupon; keep it as written.
        datajso.put("cashcouponId", couponId);
        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data", getEncryptData(datajso.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }
    public String buildCardKeyRequest(String cardNo,String key) throws JSONException{
        JSONObject datajso = new JSONObject();
        // Sends the card number and the caller's key value inside the encrypted payload.
        datajso.put("cardNo", cardNo);
        datajso.put("key", key);
        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data", getEncryptData(datajso.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }

    public String buildNamedStatusRequest(String couponName, String status, String index) throws JSONException{
        JSONObject datajso = new JSONObject();
        // All three values, index included, are sent as strings.
        datajso.put("name", couponName);
        datajso.put("status", status);
        datajso.put("index", index);
        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data", getEncryptData(datajso.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }

    public String buildDrawMoneyRequest(String drawAccountId, String drawMoney, String loginPwd, String identifyingCode) throws JSONException{
        JSONObject data = new JSONObject();
        data.put("drawAccountId", drawAccountId);
        data.put("drawMoney", drawMoney);
        // Only the password is hashed, via MD5Util.getMD5; the account id, amount and identifying
        // code go as given.
        data.put("password", MD5Util.getMD5(loginPwd));
        data.put("identifyingCode", identifyingCode);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(data.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }
    /**
     * Same payload as buildApprovalRequest, with orderNo under key no.
     */
    public String buildApprovalLogRequest(String idType, String no, String id, String approvalResult, String approvalDesc) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("idType", idType);
        datajso.put("no", no);
        datajso.put("id", id);
        datajso.put("approvalResult", approvalResult);
        datajso.put("approvalDesc", approvalDesc);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("data", getEncryptData(datajso.toString()));

        LogUitl.SystemOut("DAT = "+ httpSendBean.getString("data"));

        LogUitl.SystemOut("data  = "+ AESCrypto.decrypt(AppConfig.getLoginInfo().getKey(), httpSendBean.getString("data")));

        // session and encryptType are added after data, giving the same envelope as
        // buildApprovalRequest.
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    public String buildTypeOneRequest() throws JSONException{
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData("{}"));
        httpSendBean.put("encryptType", 1);
        // type 1 sits on the envelope next to encryptType, not inside the encrypted payload, which
        // is "{}".
        httpSendBean.put("type", 1);
        return httpSendBean.toString();
    }
    public String buildMemberCardLevelRequest (int cardId,int levelId) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("levelId", levelId);
        // cardId is sent under key memberCardId and levelId keeps its own name; both are JSON
        // numbers.
        datajso.put("memberCardId", cardId);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(datajso.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }
    /**
     * Builds the same payload as buildPagedDataRequest.
     */
    public String buildPagedListRequest(int currentIndex, int pageCount, int type) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("currentIndex", currentIndex);
        datajso.put("pageCount", pageCount);
        JSONObject sendBean = new JSONObject();
        sendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        sendBean.put("data", getEncryptData(datajso.toString()));
        sendBean.put("encryptType", 1);
        return sendBean.toString();
    }
    public String buildGoodsQueryRequest(int currentIndex,int pageCount,String categoryId,String goodsName,String status) throws JSONException {
        JSONObject datajso = new JSONObject();
        datajso.put("currentIndex", currentIndex);
        datajso.put("pageCount", pageCount);
        // categoryId, goodsName and status are put unconditionally; a null value drops its key,
        // while an empty string is still sent.
        datajso.put("categoryId", categoryId);
        datajso.put("goodsName", goodsName);
        datajso.put("status", status);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session",PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(datajso.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    public String buildCouponIdRequest(String couponId) throws JSONException{
        JSONObject datajso = new JSONObject();
        // Wraps the coupon id as {"couponId": ...} before encryption.
        datajso.put("couponId", couponId);
        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data", getEncryptData(datajso.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }

    public String buildPasswordCodeRequest(String data, String identifyingCode) throws JSONException{
        JSONObject datajso = new JSONObject();
        // The data argument is a password, sent as its MD5Util.getMD5 digest; identifyingCode goes
        // as given.
        datajso.put("password", MD5Util.getMD5(data));
        datajso.put("identifyingCode", identifyingCode);
        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data", getEncryptData(datajso.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }
    public String buildBackTypeRequest(String providerId, String gtin,String backType) throws JSONException{
        JSONObject datajso = new JSONObject();
        // All three values go into the payload as the strings given.
        datajso.put("providerId", providerId);
        datajso.put("gtin", gtin);
        datajso.put("backType", backType);
        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data", getEncryptData(datajso.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }

    public String buildEffectiveCouponRequest(String sourceId,String drawAccountName,String data,String provideDateEnd,String effectiveDate) throws JSONException{
        JSONObject datajso = new JSONObject();
        // source is fixed at "1"; the data argument is sent as provideDateBegin and
        // drawAccountName as name.
        datajso.put("source", "1");
        datajso.put("sourceId",sourceId);
        // effectiveDate is left out only when null; an empty string is still sent, unlike the
        // TextUtils.isEmpty checks used elsewhere.
        if (effectiveDate!=null){
            datajso.put("effectiveDate", effectiveDate);
        }
        datajso.put("provideDateEnd", provideDateEnd);
        datajso.put("provideDateBegin", data);
        datajso.put("name", drawAccountName);
        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data", getEncryptData(datajso.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }

    public String buildInitRequest() throws JSONException{
        // Same body as buildDefaultRequest.
        return buildTypedRequest(1, "");
    }

    public String buildSessionDataRequest(String id) throws JSONException{
        // Encrypts the id text as the whole payload, without wrapping it in an object.
        return  defaultRequestSessionDic(id);

    }
    public String buildPriceRechargeRequest(String data, String cardId) throws JSONException{
        JSONObject datajso = new JSONObject();

        // Both strings must parse as int or parseInt throws NumberFormatException, and the results
        // times 1000 must fit in an int. For data "50" and cardId "10": price is 50*1000 = 50000
        // and rechargeAmount is (10+50)*1000 = 60000.
        int  money = Integer.parseInt(data)*1000;
        int amount =Integer.parseInt(cardId)+Integer.parseInt(data);
        datajso.put("price",money + "");
        datajso.put("rechargeAmount", amount*1000 + "");

        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data", getEncryptData(datajso.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }

    public String buildSourceRequest(String sourceId,String requestSource ,String cardType) throws JSONException{
        JSONObject datajso = new JSONObject();
        // Sends the three values as strings under their own names.
        datajso.put("sourceId", sourceId);
        datajso.put("requestSource", requestSource);
        datajso.put("cardType", cardType);
        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data", getEncryptData(datajso.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }

    public String buildCardIdRequest(String cardType, String cardId) throws JSONException{
        JSONObject datajso = new JSONObject();
        // Sends cardType and cardId as the given strings.
        datajso.put("cardType", cardType);
        datajso.put("cardId", cardId);
        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data", getEncryptData(datajso.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }

    public String buildSessionDefaultRequest() throws JSONException{
        // Same body as buildDefaultRequest.
        return buildTypedRequest(1, "");
    }

    public String buildIdOnlyRequest(String id) throws JSONException{
        // Same output as buildIdRequest and buildRecordIdRequest.
        return defaultIdDic(id);
    }

    // the payload is sent unencrypted
    public String buildAppIdRequest() throws JSONException{
        JSONObject datajso = new JSONObject();
        // appId is fixed at the number 3; the outer envelope still reads the stored session.
        datajso.put("appId", 3);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", datajso.toString());
        httpSendBean.put("encryptType", 0);
        return httpSendBean.toString();
    }

    /**
     * Same body as buildEmptySessionRequest, buildSyncRequest and buildDefaultRequest.
     */
    public String buildEmptyEncryptedRequest() throws JSONException{
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData("{}"));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    public String buildContentRequest(String content) throws JSONException{
        JSONObject datajso = new JSONObject();
        // Wraps the text as {"content": ...}; a null content leaves the payload as "{}".
        datajso.put("content", content);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(datajso.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    /**
     * Same output as buildIdOnlyRequest.
     */
    public String buildRecordIdRequest(String id) throws JSONException {
        return defaultIdDic(id);
    }

    public String buildQrCodeRequest(String strId) throws JSONException{

        JSONObject jsonObject = new JSONObject();
        // The code goes under key QRCode with this exact capitalization.
        jsonObject.put("QRCode", strId);
        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data",getEncryptData(jsonObject.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }

    /**
     * Stored session, encrypted "{}" and encryptType 1.
     */
    public String buildEmptySessionRequest() throws JSONException{

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("data", getEncryptData("{}"));
        jsonObject.put("encryptType", 1);
        return jsonObject.toString();
    }

    public String buildProviderRequest(String provideId) throws JSONException{

        JSONObject jsonObject = new JSONObject();
        // The provideId argument is sent under key providerId.
        jsonObject.put("providerId", provideId);
        JSONObject session = new JSONObject();
        session.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        session.put("data", getEncryptData(jsonObject.toString()));
        session.put("encryptType", 1);
        return session.toString();
    }

    /**
     * Same body as buildEmptySessionRequest.
     */
    public String buildSyncRequest() throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("data", getEncryptData("{}"));
        jsonObject.put("encryptType", 1);
        return jsonObject.toString();
    }

    /**
     * No session key and no call to getEncryptData, so it needs neither stored user info nor the
     * login key.
     */
    public String buildUnsignedRequest() throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("data","{}");
        jsonObject.put("encryptType",1);
        return jsonObject.toString();
    }

    public String buildAccountTypeRequest() throws JSONException{

        JSONObject datajso = new JSONObject();
        // Same accType 4 that buildDrawAccountRequest writes, here as the whole payload.
        datajso.put("accType", 4);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("data", getEncryptData(datajso.toString()));
        jsonObject.put("encryptType", 1);
        return jsonObject.toString();

    }

    public String buildLoginNameRequest(String loginName) throws JSONException{

        JSONObject data = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("loginName", loginName);
        // data holds a nested JSON object rather than a string, and the envelope has no session
        // key.
        data.put("data", jsonObject1);
        data.put("encryptType",1);
        return data.toString();

    }

    /**
     * Same fields as buildEmptySessionRequest, with data put first; key order does not change the
     * JSON.
     */
    public String buildSessionEmptyRequest() throws JSONException{

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("data",getEncryptData("{}"));
        jsonObject.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        jsonObject.put("encryptType", 1);
        return jsonObject.toString();

    }

    /**
     * Encrypts the id argument as the whole payload, like buildSessionDataRequest; the caller
     * supplies the full text.
     */
    public String buildSessionPayloadRequest(String id) throws JSONException{
        JSONObject datajso = new JSONObject();
        datajso.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        datajso.put("data", getEncryptData(id.toString()));
        datajso.put("encryptType", 1);
        return datajso.toString();

    }

    /**
     * Encrypts the caller's text as given; identical in output to buildSessionTextRequest.
     */
    public String buildEncryptedRequest(String data) throws JSONException{
        JSONObject datajso = new JSONObject();
        datajso.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        datajso.put("data", getEncryptData(data));
        datajso.put("encryptType", 1);
        return datajso.toString();
    }

    /**
     * Same as buildEncryptedRequest; json should already be JSON text, since nothing here checks
     * or wraps it.
     */
    public String buildSessionTextRequest(String json) throws JSONException{
        JSONObject datajso = new JSONObject();
        datajso.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        datajso.put("data", getEncryptData(json));
        datajso.put("encryptType", 1);
        return datajso.toString();
    }

    public String buildEmptyPayloadRequest()  throws JSONException{
        JSONObject object = new JSONObject();
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        // An empty JSONObject's toString is "{}", so this gives the same body as
        // buildEmptySessionRequest.
        httpSendBean.put("data", getEncryptData(object.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    /**
     * Identical to buildEmptyPayloadRequest.
     */
    public String buildEmptyObjectRequest()  throws JSONException{
        JSONObject object = new JSONObject();
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(object.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();
    }

    public String buildTemporaryIdRequest(String temporaryId) throws JSONException{
        JSONObject jsonObject = new JSONObject();
        // Wraps the id as {"temporaryId": ...}; a null id leaves "{}" to be encrypted.
        jsonObject.put("temporaryId", temporaryId);
        JSONObject httpSendBean = new JSONObject();
        httpSendBean.put("session", PreferenceUtil.getInstance().getUserInfo().getSession());
        httpSendBean.put("data", getEncryptData(jsonObject.toString()));
        httpSendBean.put("encryptType", 1);
        return httpSendBean.toString();

    }

}
