/*
 * Shows a merchant's VIP card levels one at a time, lets the user edit them, and submits the whole
 * set back. initViews binds the views, routes every row's clicks to onClick, and asks
 * NetRequestManager for the merchant's levels, with the response delivered to handler. setDate
 * draws the level at index tag of vipLevelLists. The name screen and the auto-upgrade toggle write
 * into those VipLevelList entries in memory. The three value dialogs pass their fields to listener
 * classes built with this activity. Tapping text_btn serializes every entry to JSON and sends it
 * in one request.
 */
package com.zalnetia.weile.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.VipLevelAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.VipLevelList;
import com.zalnetia.weile.net.request.NetRequestManager;
import com.zalnetia.weile.text.AmountInputWatcher;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.widget.HorizontalListView;
import com.zalnetia.weile.widget.LoadDataView;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberCardLevelActivity extends SwipeActivity implements View.OnClickListener {
    private ImageButton ib_back_button;
    private TextView text_btn;

    private RelativeLayout rl_currentlevel;
    private RelativeLayout rl_levelname;
    private RelativeLayout rl_uplevelcondition;
    private RelativeLayout rl_givepresent;
    private RelativeLayout rl_discount;
    private RelativeLayout rl_markselect;

    HorizontalListView horizontallistview;

    private TextView tv_level;
    private TextView tv_levelname;
    TextView tv_uplevelcondition;
    TextView tv_presentexp;
    TextView tv_vipdiscounts;

    private ImageView iv_readme;
    private ImageView img_right2;
    private ImageView iv_specialmarkselect;
    LoadDataView loadDataView;
    ScrollView scroll_all;
    public static final int updataSuccess = 200;
    public static final int updataFail = 201;
    /**
     * Levels shown and edited on this screen. tag indexes into this list, and text_btn sends every
     * entry back in list order.
     */
    ArrayList<VipLevelList> vipLevelLists = new ArrayList<VipLevelList>();
    /**
     * Index of the level on screen. setDate, the dialogs, the toggle and onActivityResult all work
     * on vipLevelLists.get(tag). setDate draws index 0 as the default level, which has no upgrade
     * condition.
     */
    int tag = 0;

    /**
     * Mirrors the current level's autoUpLevel: false for "0" and true for any other value. setDate
     * sets it, and the iv_specialmarkselect click flips it.
     */
    private boolean isUpLevel;
    /**
     * Receives the responses of both the status request sent in initViews and the record request
     * sent from text_btn.
     */
    Handler handler = new MemberCardLevelHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_level);
        initViews();

    }

    public void initViews() {
        ib_back_button = (ImageButton) findViewById(R.id.ib_back_button);
        text_btn = (TextView) findViewById(R.id.text_btn);
        tv_level = (TextView) findViewById(R.id.tv_level);
        tv_levelname = (TextView) findViewById(R.id.tv_levelname);
        tv_uplevelcondition = (TextView) findViewById(R.id.tv_uplevelcondition);
        tv_presentexp = (TextView) findViewById(R.id.tv_presentexp);
        tv_vipdiscounts = (TextView) findViewById(R.id.tv_vipdiscounts);
        iv_readme = (ImageView) findViewById(R.id.iv_readme);
        img_right2 = (ImageView) findViewById(R.id.img_right2);
        horizontallistview = (HorizontalListView) findViewById(R.id.horizontallistview);
        rl_currentlevel = (RelativeLayout) findViewById(R.id.rl_currentlevel);
        rl_levelname = (RelativeLayout) findViewById(R.id.rl_levelname);
        rl_uplevelcondition = (RelativeLayout) findViewById(R.id.rl_uplevelcondition);
        rl_givepresent = (RelativeLayout) findViewById(R.id.rl_givepresent);
        rl_discount = (RelativeLayout) findViewById(R.id.rl_discount);
        rl_markselect = (RelativeLayout) findViewById(R.id.rl_markselect);
        iv_specialmarkselect = (ImageView) findViewById(R.id.iv_specialmarkselect);
        loadDataView = (LoadDataView) findViewById(R.id.loadDataView);
        scroll_all = (ScrollView) findViewById(R.id.scroll_all);
        // The row starts disabled, so its click never reaches onClick until setDate shows a level
        // other than index 0. This keeps the upgrade-condition dialog from opening before any
        // level is drawn.
        rl_uplevelcondition.setEnabled(false);
        horizontallistview.setOnItemClickListener(new MemberCardLevelItemClickListener(this));
        ib_back_button.setOnClickListener(this);
        text_btn.setOnClickListener(this);
        rl_currentlevel.setOnClickListener(this);
        rl_levelname.setOnClickListener(this);
        rl_uplevelcondition.setOnClickListener(this);
        rl_givepresent.setOnClickListener(this);
        rl_discount.setOnClickListener(this);
        iv_specialmarkselect.setOnClickListener(this);
        iv_readme.setOnClickListener(this);
        // The loading view is shown before the request is sent. The merchantId extra of the
        // launching intent is passed along with handler.
        loadDataView.show();
        NetRequestManager.getInstance().sendStatusRequest(getIntent().getStringExtra("merchantId"), handler);
    }


    /**
     * Handles the return from CardLevelNameActivity, which the rl_levelname click starts with
     * request code 1. Result code 2 carries the new name in the levelname extra. That name is
     * written to the label and to the current level, and then the adapter is told its data
     * changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == 1) {
            tv_levelname.setText(data.getStringExtra("levelname"));
            vipLevelLists.get(tag).setLevelName(data.getStringExtra("levelname"));
            cardPackLevelAdapter.notifyDataSetChanged();
        }
    }

    public void initEvents() {

    }

    VipLevelAdapter cardPackLevelAdapter;

    /**
     * Draws the level at tag. The label is first built as "VIP" plus the level number, then
     * replaced with the default-level text when tag is 0. The discount gets a 折 suffix and the
     * multiplier a 倍 suffix.
     */
    final void setDate() {
        scroll_all.setVisibility(View.VISIBLE);
        text_btn.setVisibility(View.VISIBLE);
        tv_level.setText("VIP" + vipLevelLists.get(tag).getLevel());
        tv_levelname.setText(vipLevelLists.get(tag).getLevelName());
        // Index 0 is the default level. Its condition reads 无, the condition row is disabled,
        // img_right2 is hidden and the auto-upgrade row is hidden. Any other index re-enables and
        // shows all three.
        if (tag == 0) {
            tv_uplevelcondition.setText("无");
            rl_uplevelcondition.setEnabled(false);
            img_right2.setVisibility(View.GONE);
            rl_markselect.setVisibility(View.GONE);
            tv_level.setText("默认等级");
        } else {
            rl_uplevelcondition.setEnabled(true);
            rl_markselect.setVisibility(View.VISIBLE);
            img_right2.setVisibility(View.VISIBLE);
            // The cost is shown as Arith.divString(cost, "1000", 2, "%.2f"). With both cost and
            // count filled, the text joins them with 或. With only the cost filled, it shows the
            // amount. With no cost, it shows only the count.
            if (!TextUtils.isEmpty(vipLevelLists.get(tag).getUpLevelCost())) {
                if (!TextUtils.isEmpty(vipLevelLists.get(tag).getUpLevelCount())) {
                    tv_uplevelcondition.setText("交易额¥" + Arith.divString(vipLevelLists.get(tag).getUpLevelCost(), "1000", 2, "%.2f") + "或交易" + vipLevelLists.get(tag).getUpLevelCount() + "笔");
                } else {
                    tv_uplevelcondition.setText("交易额¥" + Arith.divString(vipLevelLists.get(tag).getUpLevelCost(), "1000", 2, "%.2f"));
                }

            } else {
                tv_uplevelcondition.setText("交易" + vipLevelLists.get(tag).getUpLevelCount() + "笔");
            }
        }
        tv_vipdiscounts.setText(vipLevelLists.get(tag).getCostCut() + "折");
        tv_presentexp.setText(vipLevelLists.get(tag).getMultiScoreTimes() + "倍");
        // Only the exact string "0" counts as off. Any other value shows the selected image and
        // sets isUpLevel.
        if (vipLevelLists.get(tag).getAutoUpLevel().equals("0")) {
            iv_specialmarkselect.setBackgroundResource(R.mipmap.select);
            isUpLevel = false;
        } else {
            iv_specialmarkselect.setBackgroundResource(R.mipmap.selected);
            isUpLevel = true;
        }
    }

    /**
     * Handles clicks for all the rows wired in initViews. Ids not matched below go to
     * SwipeActivity's onClick.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_button:
                finish();
                break;
            case R.id.text_btn:
                try {
                    // Every level is serialized, not only the one on screen, so changes made to
                    // several levels are submitted together.
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < vipLevelLists.size(); i++) {
//                        costCut，折扣，
//                        multiScoreTimes，积分倍数
//                        upLevelCost，升级消费金额
//                        level，等级
//                        levelName，等级名称
//                        autoUpLevel，自动升级（1：是，0：否）
//                        upLevelCount升级消费笔数，
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("costCut", vipLevelLists.get(i).getCostCut());
                        jsonObject.put("multiScoreTimes", vipLevelLists.get(i).getMultiScoreTimes());
                        // An empty or "0" cost is sent as "-1", and any other value as stored. For
                        // example, "0" → "-1", "" → "-1" and "5000" → "5000". upLevelCount below
                        // follows the same rule.
                        if (!TextUtils.isEmpty(vipLevelLists.get(i).getUpLevelCost())) {
                            if (vipLevelLists.get(i).getUpLevelCost().equals("0")) {
                                jsonObject.put("upLevelCost", "-1");
                            } else {
                                jsonObject.put("upLevelCost", vipLevelLists.get(i).getUpLevelCost());
                            }

                        } else {
                            jsonObject.put("upLevelCost", "-1");
                        }

                        jsonObject.put("level", vipLevelLists.get(i).getLevel());
                        jsonObject.put("levelName", vipLevelLists.get(i).getLevelName());
                        if (!TextUtils.isEmpty(vipLevelLists.get(i).getUpLevelCount())) {
                            if (vipLevelLists.get(i).getUpLevelCount().equals("0")) {
                                jsonObject.put("upLevelCount", "-1");
                            } else {
                                jsonObject.put("upLevelCount", vipLevelLists.get(i).getUpLevelCount());
                            }

                        } else {
                            jsonObject.put("upLevelCount", "-1");
                        }
                        jsonObject.put("autoUpLevel", vipLevelLists.get(i).getAutoUpLevel());
                        jsonArray.put(jsonObject);
                    }

                    // The progress dialog opens after the request call. If a put throws, the catch
                    // skips both, so nothing is sent and no dialog appears.
                    NetRequestManager.getInstance().sendRecordRequest(jsonArray.toString(), handler);
                    DialogUitl.showDialog(this, "正提交数据");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.rl_levelname:
                // Request code 1 is the code onActivityResult checks for, together with result
                // code 2.
                Intent intent = new Intent(this, CardLevelNameActivity.class);
                intent.putExtra("levelname", vipLevelLists.get(tag).getLevelName());
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_uplevelcondition:
//                默认消费金额,到时限时精度只为0；
                Dialog setuplevelDialog = new Dialog(this, R.style.custom_dialog2);
                View setuplevel = LayoutInflater.from(this).inflate(R.layout.activity_set_up_level1, null);
                ImageView iv_back_button1 = (ImageView) setuplevel.findViewById(R.id.iv_back_button);
                EditText edt_consumptionmoney = (EditText) setuplevel.findViewById(R.id.edt_consumptionmoney);
                EditText edt_conment = (EditText) setuplevel.findViewById(R.id.edt_conment);
                Button btn_upgrade = (Button) setuplevel.findViewById(R.id.btn_confirmation);
                setuplevelDialog.setContentView(setuplevel);
                // The amount field is filled only when a cost exists and its whole-number form,
                // Arith.divString with zero decimals, is not "0". Otherwise the field stays empty.
                // The count field is filled with the stored value as it is.
                if (!TextUtils.isEmpty(vipLevelLists.get(tag).getUpLevelCost())) {
                    if (!Arith.divString(vipLevelLists.get(tag).getUpLevelCost(), "1000", 0, "%.0f").equals("0")) {
                        edt_consumptionmoney.setText(Arith.divString(vipLevelLists.get(tag).getUpLevelCost(), "1000", 0, "%.0f"));
                    }
                }
                edt_conment.setText(vipLevelLists.get(tag).getUpLevelCount());
                // Each listener gets this activity plus the views it needs. Nothing in this method
                // reads the fields back after show(), so the entered values are handled only by
                // MemberCardLevelUpgradeConfirmListener.
                iv_back_button1.setOnClickListener(new MemberCardLevelCancelListener(this, setuplevelDialog));
                edt_consumptionmoney.addTextChangedListener(new MemberCardLevelTextListener(this, edt_consumptionmoney));
                edt_conment.addTextChangedListener(new MemberCardLevelTextListener2(this, edt_conment));
                btn_upgrade.setOnClickListener(new MemberCardLevelUpgradeConfirmListener(this, edt_consumptionmoney, edt_conment, setuplevelDialog));
                setuplevelDialog.show();
                break;
            case R.id.rl_givepresent:
//	               赠送积分倍数
                Dialog rl_givepresentDialog = new Dialog(this, R.style.custom_dialog2);
                // Uses the activity_phone layout with its own labels. The discount dialog below
                // inflates the same layout and relabels it.
                View inflate1 = LayoutInflater.from(this).inflate(R.layout.activity_phone, null);
                ImageView iv_back_button2 = (ImageView) inflate1.findViewById(R.id.iv_back_button);
                EditText my_recharge1 = (EditText) inflate1.findViewById(R.id.et_recharge);
                Button btn_confirmation1 = (Button) inflate1.findViewById(R.id.btn_confirmation);
                rl_givepresentDialog.setContentView(inflate1);
                // Prefilled with the current level's multiScoreTimes, and AmountInputWatcher is
                // attached to the input.
                my_recharge1.setText(vipLevelLists.get(tag).getMultiScoreTimes());
                iv_back_button2.setOnClickListener(new MemberCardLevelDismissListener(this, rl_givepresentDialog));
                my_recharge1.addTextChangedListener(new AmountInputWatcher(my_recharge1));
                btn_confirmation1.setOnClickListener(new MultiScoreTimesConfirmListener(this, my_recharge1, rl_givepresentDialog));
                rl_givepresentDialog.show();
                break;
            case R.id.rl_discount:
//	              赠送的所有会员卡折扣

                Dialog rl_discountDialog = new Dialog(this, R.style.custom_dialog2);
                View rl_discountView = LayoutInflater.from(this).inflate(R.layout.activity_phone, null);

                TextView tv_topup4 = (TextView) rl_discountView.findViewById(R.id.tv_topup);
                TextView textp2 = (TextView) rl_discountView.findViewById(R.id.textp1);
                TextView text2 = (TextView) rl_discountView.findViewById(R.id.text1);
                ImageView iv_back_button3 = (ImageView) rl_discountView.findViewById(R.id.iv_back_button);
                EditText my_recharge2 = (EditText) rl_discountView.findViewById(R.id.et_recharge);
                Button btn_confirmation2 = (Button) rl_discountView.findViewById(R.id.btn_confirmation);
                rl_discountDialog.setContentView(rl_discountView);
                // Replaces the shared layout's title, label and unit so the same dialog reads as a
                // discount entry (折扣 … 折). The field is then prefilled with the current costCut.
                tv_topup4.setText("赠送会员折扣");
                textp2.setText("折扣");
                text2.setText("折");
                my_recharge2.setText(vipLevelLists.get(tag).getCostCut());
                iv_back_button3.setOnClickListener(new CancelDialogListener(this, rl_discountDialog));
                my_recharge2.addTextChangedListener(new AmountInputWatcher(my_recharge2));
                btn_confirmation2.setOnClickListener(new MemberCardDiscountConfirmListener(this, my_recharge2, rl_discountDialog));
                rl_discountDialog.show();
                break;
            case R.id.iv_specialmarkselect:
                // Flips the on-screen mark and writes "0" or "1" into the current level. The
                // change stays in memory until text_btn submits the whole list.
                if (isUpLevel) {
                    iv_specialmarkselect.setBackgroundResource(R.mipmap.select);
                    isUpLevel = !isUpLevel;
                    vipLevelLists.get(tag).setAutoUpLevel("0");
                } else {
                    iv_specialmarkselect.setBackgroundResource(R.mipmap.selected);
                    isUpLevel = !isUpLevel;
                    vipLevelLists.get(tag).setAutoUpLevel("1");
                }
                break;
            case R.id.iv_readme:
                // Shows the activity_tips dialog, whose confirm button is wired to
                // MemberCardLevelDialogCancelListener along with the dialog.
                Dialog iv_readmeDialog = new Dialog(this, R.style.custom_dialog2);
                View iv_readmeView = LayoutInflater.from(this).inflate(R.layout.activity_tips, null);
                Button iv_readm = (Button) iv_readmeView.findViewById(R.id.btn_confirmation);
                iv_readmeDialog.setContentView(iv_readmeView);
                iv_readm.setOnClickListener(new MemberCardLevelDialogCancelListener(this, iv_readmeDialog));
                iv_readmeDialog.show();

                break;
            default:
                super.onClick(v);
        }
    }

    // Accepts digits with at most one decimal place
    public boolean zz(String str) {
        // A dot may be followed by no digit, so "12." matches, just as "12" and "12.5" do. ".5"
        // and "" fail because at least one leading digit is required, and "1.25" fails because at
        // most one decimal digit is allowed.
        Pattern pattern = Pattern.compile("^[0-9]+([.]\\d{0,1})?$");
        return pattern.matcher(str).matches();
    }
}
