/*
 * Navigation helpers that open in-app screens, web pages and external apps for two branded builds.
 * Most methods read the static App.packagetype: 1 selects the first brand's activity or page, and
 * any other value selects the second brand's. Every web page opens through WebActivity, with the
 * address passed as an extra. The class holds no state of its own beyond constant addresses and
 * contact numbers; toChooseBuy resets a static flag on the purchase screen classes.
 */
package com.belvoria.rwenrdpcore.zutils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.belvoria.rwenrdpcore.App;
import com.belvoria.rwenrdpcore.activity.IpmiDetailsActivity;
import com.belvoria.rwenrdpcore.activity.WebActivity;
import com.belvoria.rwenrdpcore.activity.pay.PayActivity;
import com.belvoria.rwenrdpcore.activity.rwen.ChooseBuyActivity;
import com.belvoria.rwenrdpcore.activity.rwen.FreeGetActivity;
import com.belvoria.rwenrdpcore.activity.rwen.HomeActivity;
import com.belvoria.rwenrdpcore.activity.rwen.HostEditorActivity;
import com.belvoria.rwenrdpcore.activity.rwen.IpmiEditorActivity;
import com.belvoria.rwenrdpcore.activity.sdyuntu.ChooseBuySdytActivity;
import com.belvoria.rwenrdpcore.activity.sdyuntu.FreeGetSdytActivity;
import com.belvoria.rwenrdpcore.activity.sdyuntu.HomeSdytActivity;
import com.belvoria.rwenrdpcore.activity.sdyuntu.HostEditorSdytActivity;
import com.belvoria.rwenrdpcore.activity.sdyuntu.IpmiEditorSdytActivity;

public class GoUtils {

    public static final String RWEN_INDEX_URL="https://www.brand-a.example";
    public static final String SDYT_INDEX_URL="http://www.brand-c.example/";
    private static final String COMMON_PROBLEM_URL_SDYT ="http://www.brand-c.example/app/mstsc/faq.html";
    private static final String COMMON_PROBLEM_URL ="http://app.brand-a.example/app/mstsc/faq/";
    private static final String OPERATING_INSTRUCTIONS_URL_SDYT ="https://www.brand-b.example/cloudtelnet/czsm/";
    private static final String OPERATING_INSTRUCTIONS_URL ="http://app.brand-a.example/app/mstsc/czsm/";
    public static final String HOW_BUY_RWEN_PRODUCT_URL ="http://www.brand-c.example/app/mstsc/index.html";
    /**
     * telNumber is dialled by toCall, and qq is the contact id that toQQ opens.
     */
    private static final String telNumber ="000-12345678";
    public static final String qq ="100000001";
    public static final String guirenwenqq ="1000002";
    private static final String RELATION_HUAWEI_URL = "https://account.huaweicloud.com/obmgr/invitation/invitation.html?bpName=YOUR_BP_NAME&inviteCode=YOUR_INVITE_CODE&bindType=1&isDefault=0";
    private static final String BUY_CLOUD_HOST_URL = "https://www.brand-b.example/m/Cloud/";
    public static final String HOW_RELATION_HUAWEI_URL = "http://app.brand-a.example/app/mstsc/";

    /**
     * This tests packagetype == 2, where the other helpers test == 1. For values 1 and 2 both
     * agree on the brand, but a value such as 3 gets the telnet_yszc page here and the second
     * brand's screens everywhere else.
     */
    public static void toPrivacyPolicy(Context ctx){
        if(App.packagetype==2){
            toWeb(ctx,"http://www.brand-c.example/app/mstsc/ysxy.html");
        }else{
            toWeb(ctx,"https://www.brand-b.example/app/telnet_yszc.html");
        }
    }

    /**
     * Opens the chat app through its mqqwpa URI scheme with the fixed contact id. If no installed
     * app handles the scheme, startActivity throws, and a long toast asks the user to install the
     * app.
     */
    public static void toQQ(Context context){
        try{
            Intent qq=new Intent(Intent.ACTION_VIEW);
            qq.setData(Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="+ GoUtils.qq+"&version=1"));
            context.startActivity(qq);
        }catch (Exception e){
            Toast.makeText(context,"请先安装QQ",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * ACTION_DIAL only fills the number into the dialer and does not place the call, so no call
     * permission is needed. Any failure, such as a device without a dialer, is silently ignored.
     */
    public static void toCall(Context context){
        try{
            Intent dialIntent=new Intent();
            dialIntent.setAction(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:"+GoUtils.telNumber));
            context.startActivity(dialIntent);
        }catch (Exception e){

        }
    }
    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context. The address
     * travels as the "url" string extra.
     */
    public static void toWeb(Context context,String url){
        Intent intent=new Intent(context,WebActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }
    public static void toRwenIndex(Context ctx){
        toWeb(ctx,RWEN_INDEX_URL);
    }
    public static void toSdytIndex(Context ctx){
        toWeb(ctx,SDYT_INDEX_URL);
    }
    public static void toOperatingInstructions(Context ctx){
        if(App.packagetype==1){
            toWeb(ctx,OPERATING_INSTRUCTIONS_URL);
        }else{
            toWeb(ctx,OPERATING_INSTRUCTIONS_URL_SDYT);
        }
    }
    public static void toCommonProblem(Context ctx){
        if(App.packagetype==1){
            toWeb(ctx,COMMON_PROBLEM_URL);
        }else{
            toWeb(ctx,COMMON_PROBLEM_URL_SDYT);
        }
    }
    public static void toBuyCloudHost(Context ctx){
        toWeb(ctx,BUY_CLOUD_HOST_URL);
    }
    public static void toRelationHuawei(Context ctx){
        Intent intent=new Intent(ctx,WebActivity.class);
        intent.putExtra("url",RELATION_HUAWEI_URL);
        ctx.startActivity(intent);
    }
    public static void toHowRelationHuawei(Context ctx){
        Intent intent=new Intent(ctx,WebActivity.class);
        intent.putExtra("url",HOW_RELATION_HUAWEI_URL);
        ctx.startActivity(intent);
    }
    public static void toHowBuyRwenProduct(Context ctx){
        Intent intent=new Intent(ctx,WebActivity.class);
        intent.putExtra("url",HOW_BUY_RWEN_PRODUCT_URL);
        ctx.startActivity(intent);
    }

    /**
     * The is100Year extra is added only when true; otherwise the receiving screen finds it absent
     * rather than false.
     */
    public static void toPay(Context ctx,boolean year100){
        Intent payIntent=new Intent(ctx, PayActivity.class);
        if(year100){
            payIntent.putExtra("is100Year",true);
        }
        ctx.startActivity(payIntent);
    }
    public static void toHome(Context ctx){
        if(App.packagetype==1){
            ctx.startActivity(new Intent(ctx, HomeActivity.class));
        }else{
            ctx.startActivity(new Intent(ctx, HomeSdytActivity.class));
        }
    }
    public static void toFreeUp(Context ctx){
        if(App.packagetype==1){
            ctx.startActivity(new Intent(ctx, FreeGetActivity.class));
        }else{
            ctx.startActivity(new Intent(ctx, FreeGetSdytActivity.class));
        }
    }
    /**
     * pageFreeGetShow is static on the target class. Setting it false before launch affects this
     * launch and every later one until something sets it again.
     */
    public static void toChooseBuy(Context ctx){
        if(App.packagetype==1){
            ChooseBuyActivity.pageFreeGetShow=false;
            ctx.startActivity(new Intent(ctx, ChooseBuyActivity.class));
        }else{
            ChooseBuySdytActivity.pageFreeGetShow=false;
            ctx.startActivity(new Intent(ctx, ChooseBuySdytActivity.class));
        }

    }


    public static void toHostEditor(Context ctx){
        if(App.packagetype==1){
            HostEditorActivity.go(ctx);
        }else{
            HostEditorSdytActivity.go(ctx);
        }
    }

    /**
     * Both editor screens take the connection id through their Kotlin companion go method.
     */
    public static void toIpmiEditor(Context ctx,long ipmiId){
        if(App.packagetype==1){
            IpmiEditorActivity.Companion.go(ctx,ipmiId);
        }else{
            IpmiEditorSdytActivity.Companion.go(ctx,ipmiId);
        }
    }
    /**
     * There is no brand switch here: both builds open the same details screen.
     */
    public static void toIpmiDetails(Context ctx,long ipmiId){
        IpmiDetailsActivity.Companion.go(ctx,ipmiId);
    }
}
