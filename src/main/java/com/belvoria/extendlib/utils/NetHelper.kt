/*
 * Sends form-encoded POST requests to one server script and hands back each JSON reply through
 * MyCallback, or a downloaded file through a FileCallBack for the two image calls. init must run
 * first so OkHttpUtils uses the client with timeouts and logging. Each public request method picks
 * an action through the query string and fills a HashMap of form fields. It then passes the map to
 * netRequestStart, which adds the app version, URL-encodes the values and signs them with
 * NetSignUtil. netRequestStart delivers every outcome through TaskService after a computed delay,
 * so no callback arrives before leastTime milliseconds have passed since the call.
 */
package com.belvoria.extendlib.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.belvoria.extendlib.other.EApp
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import com.zhy.http.okhttp.callback.FileCallBack
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject

/**
 * 网络辅助类
 */
object NetHelper {

    /**
     * 回调接口
     */
    interface MyCallback {
        /**
         * errorType is one of NET_NOT_WORK, NET_RESPONSE_ERROR or NET_JSON_Exception; errorStr is
         * a user-facing Chinese message, and for response errors it carries the exception text.
         */
        fun onError(errorType: Int, errorStr: String)
        /**
         * Receives the whole reply parsed as one JSON object; a reply that is a JSON array or
         * plain text arrives through onError instead.
         */
        fun onSuccess(jsonObject: JSONObject)
    }

    /**
     * 网络不通畅
     */
    val NET_NOT_WORK = -1

    /**
     * 后台接口响应错误
     */
    val NET_RESPONSE_ERROR = 1

    /**
     * 响应解析错误
     */
    val NET_JSON_Exception = 2

    /**
     * Log tag used by every request log line in this object.
     */
    private const val TAG = "NetHelper"

    /**
     * Set to true only by init; nothing in this object reads it.
     */
    var inited = false

    /**
     * NET接口基类地址
     */
    private val baseURL: String
        get() {
            // The getter runs on every access, so each request picks its endpoint from
            // EApp.getApp().isSdyt() at the moment it is built.
            return if (EApp.getApp().isSdyt()) {
                "https://sys.app-service.example/service/app_xhccl_sdyt_json_2021.asp"
            } else {
                "https://sys.app-service.example/service/app_xhccl_json_2021.asp"
            }
        }

    /**
     * Installs the shared OkHttpUtils client; requests issued through OkHttpUtils after this call
     * use its timeouts and logging.
     */
    fun init(context: Context) {
        // BODY level logs full request and response bodies, form fields such as mobile and
        // truename included, so only a debuggable build uses it; others log each call's line.
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.BASIC
        val interceptor = HttpLoggingInterceptor { s -> Log.i(TAG, s) }
        interceptor.level = level
        // 10 * 1000 ms gives a 10-second limit for connecting and for each read.
        val okHttpClient = OkHttpClient
            .Builder()
            .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
            .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
            .addInterceptor(interceptor)
            .build()
        OkHttpUtils.initClient(okHttpClient)
        inited = true
    }

    /**
     * 获取支付订单信息
     *
     * @param truename      真实姓名
     * @param mobile        手机号
     * @param truemobile    truemobile
     * @param machinecode   机器码
     * @param type          应用场景
     * @param myCallback 回调
     */
    fun getOrder(
        truename: String,
        mobile: String,
        truemobile: String,
        machinecode: String,
        type: Int,
        myCallback: MyCallback,
    ) {
        val url = baseURL + "?action=Add_RDP_Order"
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["truemobile"] = truemobile
        map["machinecode"] = machinecode
        map["truename"] = truename
        // The Int is sent as its decimal string, e.g. type 3 becomes "3".
        map["type_"] = type.toString()
        // Only the model name goes into device here, whereas submitFeedback joins brand, model,
        // version and language.
        val device = SystemUtil.getSystemModel()
        map["device"] = device
        netRequestStart(myCallback, url, map)
    }

    /**
     * 获取老用户升级列表
     *
     * @param truename           真实姓名
     * @param mobile             手机号
     * @param truemobile         truemobile
     * @param machinecode        机器码
     * @param oldCode            授权码
     * @param myCallback        回调
     */
    fun getOldUserUp(
        truename: String,
        mobile: String,
        truemobile: String,
        machinecode: String,
        oldCode: String,
        myCallback: MyCallback,
    ) {
        val url = baseURL + "?action=Add_RDP_Old_User"
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["truemobile"] = truemobile
        map["machinecode"] = machinecode
        map["truename"] = truename
        map["authorization_code"] = oldCode
        // Unlike getOrder, the type_ field is fixed at "2" rather than taken from a parameter.
        map["type_"] = "2"
        val device = SystemUtil.getSystemModel()
        map["device"] = device
        netRequestStart(myCallback, url, map)
    }

    /**
     * 支付成功后通过订单号获取激活码
     *
     * @param delayTime 请求延迟时间
     * @param myCallback  回调
     */
    fun getCode(mobile: String, orderid: String, delayTime: Long, myCallback: MyCallback) {
        // The whole request, including building the URL and map, runs inside the task posted with
        // delayTime, so nothing is sent until that task runs.
        TaskService.getInstance().postTaskInMainDelay({
            val url = baseURL + "?action=Get_RDP_Authorization_Code"
            Log.d(TAG, "支付成功后通过订单号获取激活码:$url")
            val map = HashMap<String, String>()
            map["mobile"] = mobile
            // The order id is sent under the key orderno.
            map["orderno"] = orderid
            netRequestStart(myCallback, url, map)
        }, delayTime)
    }

    /**
     * 通过激活码和机器码获取到期时间
     *
     * @param machineCode       机器码
     * @param authorizationCode 授权码
     * @param myCallback        回调
     */
    fun getEndDate(machineCode: String, authorizationCode: String, myCallback: MyCallback) {
        val url = baseURL + "?action=Get_RDP_date_bymachinecode"
        Log.d(TAG, "通过激活码和机器码获取到期时间:$url")
        val map = HashMap<String, String>()
        map["machinecode"] = machineCode
        // The code is sent under authorization_code, while the upgrade and renewal orders use
        // old_authorization_code.
        map["authorization_code"] = authorizationCode
        netRequestStart(myCallback, url, map)
    }

    /**
     * 获取更新订单信息
     *
     * @param truename  真实名称
     * @param mobile     手机号
     * @param truemobile truemobile
     * @param machinecode 机器码
     * @param oldCode    老的授权码
     * @param sjtype     升级类型
     * @param myCallback 回调
     */
    fun getUpGradeOrder(
        truename: String,
        mobile: String,
        truemobile: String,
        machinecode: String,
        oldCode: String,
        sjtype: Int,
        myCallback: MyCallback,
    ) {
        // This request and getRechargeOrder send no device field.
        val url = baseURL + "?action=Add_SJ_RDP_Order"
        Log.d(TAG, "专业版等级提升获取订单URL:$url")
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["truemobile"] = truemobile
        map["machinecode"] = machinecode
        map["truename"] = truename
        map["old_authorization_code"] = oldCode
        map["sjtype"] = sjtype.toString()
        netRequestStart(myCallback, url, map)
    }

    /**
     * 获取续费订单信息
     *
     * @param truename  真实名称
     * @param mobile     手机号
     * @param truemobile truemobile
     * @param machinecode 机器码
     * @param oldCode    老授权码
     * @param multiple   续费年数
     * @param myCallback 回调
     */
    fun getRechargeOrder(
        truename: String,
        mobile: String,
        truemobile: String,
        machinecode: String,
        oldCode: String,
        multiple: Int,
        myCallback: MyCallback,
    ) {
        val url = baseURL + "?action=Add_XF_RDP_Order"
        Log.d(TAG, "续费获取订单URL：$url")
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["truemobile"] = truemobile
        map["machinecode"] = machinecode
        map["truename"] = truename
        map["old_authorization_code"] = oldCode
        // multiple is sent as the years field, e.g. 2 becomes "2".
        map["years"] = multiple.toString()
        netRequestStart(myCallback, url, map)
    }

    /**
     * 通过机器码获取到最新一条授权码
     *
     * @param machinecode 机器码
     * @param myCallback  回调
     */
    fun getAuthorizationCode(machinecode: String, myCallback: MyCallback) {
        val url = baseURL + "?action=Get_RDP_Authorization_Code_bymachinecode"
        Log.d(TAG, "直接通过机器码获取购买记录中最新的一条授权码:$url")
        val map = HashMap<String, String>()
        map["machinecode"] = machinecode
        // leastTime 2000 holds back the callback: if the reply comes 300 ms after the call, it is
        // posted with a delay of 2000 - 300 = 1700 ms.
        netRequestStart(myCallback, url, map, 2000)
    }

    /**
     * 通过手机号获取验证码
     *
     * @param phoneNumber 手机号
     * @param myCallback  回调
     */
    fun getVerificationCode(phoneNumber: String, myCallback: MyCallback) {
        val url = baseURL + "?action=Send_Mobile_Code"
        Log.d(TAG, "通过手机号获取验证码:$url")
        val map = HashMap<String, String>()
        // The number is sent under the key mobile, the same key the order calls use.
        map["mobile"] = phoneNumber
        netRequestStart(myCallback, url, map)
    }

    /**
     * 通过验证码和guid获取已激活设备码列表
     *
     * @param verification 验证码
     * @param guid         guid
     * @param myCallback   回调
     */
    fun getAuthorizationDevices(verification: String, guid: String?, myCallback: MyCallback) {
        val url = baseURL + "?action=Get_User_authorization_code_list"
        Log.d(TAG, "通过验证码和guid获取已激活设备码列表:$url")
        val map = HashMap<String, String>()
        // The verification code goes under mobilecode, matching privilegeTransfer.
        map["mobilecode"] = verification
        map["guid"] = guid ?: ""
        netRequestStart(myCallback, url, map)
    }

    /**
     * 通过验证码、guid、旧设备码、新设备码执行转移操作
     *
     * @param verification 验证码
     * @param guid         guid
     * @param oldMCode     旧设备码
     * @param newmachinecode 新设备码
     * @param myCallback        回调
     */
    fun privilegeTransfer(
        verification: String,
        guid: String?,
        oldMCode: String,
        newmachinecode: String,
        myCallback: MyCallback,
    ) {
        val url = baseURL + "?action=Update_User_authorization_code"
        Log.d(TAG, "通过验证码、guid、旧设备码、新设备码执行转移操作:$url")
        val map = HashMap<String, String>()
        map["mobilecode"] = verification
        map["guid"] = guid ?: ""
        // The old device code is sent under the key oid.
        map["oid"] = oldMCode
        map["newmachinecode"] = newmachinecode
        val device = SystemUtil.getSystemModel()
        map["device"] = device
        netRequestStart(myCallback, url, map)
    }

    /**
     * 获取金额
     *
     * @param myCallback 回调
     */
    fun getPrice(myCallback: MyCallback) {
        val url = baseURL + "?action=Get_RDP_Money"
        // An empty map is passed, yet netRequestStart still adds version, so the request carries
        // at least that field.
        netRequestStart(myCallback, url, HashMap())
    }

    /**
     * 获取启动广告
     *
     * @param myCallback 回调
     */
    fun getOpenScreenAD(myCallback: MyCallback) {
        val url = baseURL + "?action=Get_RDP_Banner"
        netRequestStart(myCallback, url, HashMap())
    }

    /**
     * 获取userbanner广告文字信息
     *
     * @param myCallback 回调
     */
    fun getBannerAD(myCallback: MyCallback) {
        val url = baseURL + "?action=Get_RDP_Banner_Down_Wz"
        netRequestStart(myCallback, url, HashMap())
    }

    /**
     * 获取开屏广告对应图片信息
     *
     * @param id        id
     * @param fileCallback 回调
     */
    fun getOpenScreenADImg(id: String, fileCallback: FileCallBack) {
        val url = baseURL + "?action=Get_RDP_Banner_Img"
        Log.d(TAG, "获取开屏广告图片URL:$url")
        val map = HashMap<String, String>()
        map["id"] = id
        map["num"] = "0" //0是开屏广告；1是其它广告
        // These image calls skip netRequestStart, so the version field is added here by hand.
        val version = EApp.getApp().getVersionName()
        map["version"] = version
        // One timestamp string feeds the signature and both timestamp headers, so all three agree.
        val ts = System.currentTimeMillis().toString()
        // Compared with netRequestStart, there is no network check, no URL-encoding of values, no
        // contentlength header and no leastTime delay; the FileCallBack gets OkHttpUtils' result
        // directly.
        OkHttpUtils.post()
            .url(url)
            .addHeader("X-Auth-Sign", NetSignUtil.getSign(map, url, ts))
            .addHeader("X-Auth-Key", NetSignUtil.getKey())
            .addHeader("X-Auth-TimeStamp", ts)
            .addHeader("timestamp", ts)
            .addHeader("uri", NetSignUtil.getURLEncoderString(url))
            .addHeader("key", NetSignUtil.getKey())
            .params(map)
            .build()
            .execute(fileCallback)
    }

    /**
     * 获取userbanner广告对应图片信息
     *
     * @param id        id
     * @param fileCallback 回调
     */
    fun getBannerADImg(id: String, fileCallback: FileCallBack) {
        val url = baseURL + "?action=Get_RDP_Banner_Img"
        Log.d(TAG, "获取Banner广告图片URL:$url")
        val map = HashMap<String, String>()
        map["id"] = id
        // Same request as getOpenScreenADImg except num is "1".
        map["num"] = "1" //0是开屏广告；1是其它广告
        val version = EApp.getApp().getVersionName()
        map["version"] = version
        val ts = System.currentTimeMillis().toString()
        OkHttpUtils.post()
            .url(url)
            .addHeader("X-Auth-Sign", NetSignUtil.getSign(map, url, ts))
            .addHeader("X-Auth-Key", NetSignUtil.getKey())
            .addHeader("X-Auth-TimeStamp", ts)
            .addHeader("timestamp", ts)
            .addHeader("uri", NetSignUtil.getURLEncoderString(url))
            .addHeader("key", NetSignUtil.getKey())
            .params(map)
            .build()
            .execute(fileCallback)
    }

    /**
     * 获取小技巧
     *
     * @param myCallback 回调
     */
    fun getSkill(myCallback: MyCallback) {
        val url = baseURL + "?action=Get_RDP_XJQ"
        Log.d(TAG, "获取小技巧:$url")
        // Passing null makes netRequestStart create a fresh map holding only version.
        netRequestStart(myCallback, url, null)
    }

    /**
     * 提交反馈信息
     *
     * @param type       反馈类型
     * @param class_     反馈分类
     * @param content    反馈内容
     * @param contact    联系方式
     * @param myCallback 回调
     */
    fun submitFeedback(
        type: Int,
        class_: Int,
        content: String,
        contact: String,
        myCallback: MyCallback,
    ) {
        val url = baseURL + "?action=Add_RDP_feedback"
        Log.d(TAG, "提交反馈信息:$url")
        val map = HashMap<String, String>()
        map["class_"] = class_.toString()
        map["type"] = type.toString()
        map["content"] = content
        map["lxfs"] = contact
        // Fields are joined with two spaces, e.g. brand, model, version and language as "A  B  10
        // zh".
        val device =
            SystemUtil.getDeviceBrand() + "  " + SystemUtil.getSystemModel() + "  " + SystemUtil.getSystemVersion() + "  " + SystemUtil.getSystemLanguage()
        map["device"] = device
        // Like getAuthorizationCode, feedback results are held back until at least 2000 ms after
        // the call.
        netRequestStart(myCallback, url, map, 2000L)
    }

    /**
     * With leastTime 0 the computed delay is zero or negative, so results are posted with no added
     * wait.
     */
    fun netRequestStart(myCallback: MyCallback, url: String, params: HashMap<String, String>?) {
        netRequestStart(myCallback, url, params, 0)
    }

    /**
     * Checks connectivity, then signs and posts the map through OkHttpUtils. It reports through
     * myCallback exactly once: NET_NOT_WORK when offline, NET_RESPONSE_ERROR on a request failure,
     * NET_JSON_Exception on a reply that is not a JSON object, or onSuccess. Every report goes
     * through TaskService.postTaskInMainDelay with leastTime minus the time elapsed since
     * startTime.
     */
    fun netRequestStart(
        myCallback: MyCallback,
        url: String,
        params: HashMap<String, String>?,
        leastTime: Long,
    ) {
        // startTime is taken before the network check, so the delay counts from the call itself.
        val startTime = System.currentTimeMillis()
        if (!NetworkUtils.isNetOK(EApp.getApp().getAppContext())) {
            // The offline error uses the same delay formula, so with leastTime 2000 it still waits
            // about 2000 ms instead of firing at once.
            TaskService.getInstance().postTaskInMainDelay(Runnable {
                myCallback.onError(NET_NOT_WORK, "网络不通畅，请检查网络后重试")
            }, leastTime - (System.currentTimeMillis() - startTime))
            return
        }
        // A non-null params map is changed in place, so after the call the caller's map holds
        // version and URL-encoded values.
        val map: HashMap<String, String> = params ?: HashMap()
        val version = EApp.getApp().getVersionName()
        // version is added before encoding and signing, so it is both encoded and covered by the
        // signature.
        map["version"] = version
        // Only the values of keys already present are replaced, so the map's key set does not
        // change while it is being iterated.
        for (entry in map.entries) {
            map[entry.key] = CharToolsUtil.getURLEncoderString(entry.value)
        }
        // The signature is computed over the encoded values with this timestamp, and the same
        // string goes into both timestamp headers.
        val ts = System.currentTimeMillis().toString()
        OkHttpUtils.post()
            .url(url)
            .addHeader("X-Auth-Sign", NetSignUtil.getSign(map, url, ts))
            .addHeader("X-Auth-Key", NetSignUtil.getKey())
            .addHeader("X-Auth-TimeStamp", ts)
            .addHeader("timestamp", ts)
            .addHeader("uri", NetSignUtil.getURLEncoderString(url))
            .addHeader("contentlength", "" + NetSignUtil.getRequestCountLength(map))
            .addHeader("key", NetSignUtil.getKey())
            .params(map)
            .build()
            .execute(object : Callback<String>() {
                // Runs before onResponse; the decoded string it returns is what onResponse
                // receives.
                override fun parseNetworkResponse(response: Response, id: Int): String {
                    // 接口返回的中文是Unicode的，需要处理
                    val body = UnicodeUtils.unicodeDecode(response.body?.string())
                    Log.d(TAG, "body:$body")
                    return body
                }

                // Any failure reported by OkHttpUtils becomes NET_RESPONSE_ERROR, with the
                // exception's text appended to the message.
                override fun onError(call: Call, e: Exception, id: Int) {
                    Log.d(TAG, "Exception:$e")
                    TaskService.getInstance().postTaskInMainDelay({
                        myCallback.onError(NET_RESPONSE_ERROR, "网络请求出现了问题：$e")
                    }, leastTime - (System.currentTimeMillis() - startTime))
                }

                // Parsing happens before posting, so a reply such as "[1,2]" or plain text becomes
                // NET_JSON_Exception and never reaches onSuccess.
                override fun onResponse(response: String?, id: Int) {
                    try {
                        val jsonObject = JSONObject(response)
                        TaskService.getInstance().postTaskInMainDelay({
                            myCallback.onSuccess(jsonObject)
                        }, leastTime - (System.currentTimeMillis() - startTime))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        TaskService.getInstance().postTaskInMainDelay({
                            myCallback.onError(NET_JSON_Exception, "响应解析错误")
                        }, leastTime - (System.currentTimeMillis() - startTime))
                    }
                }
            })
    }

    /**
     * Follows the same check, delay and callback rules as netRequestStart but uses plain OkHttp:
     * values are not URL-encoded, and the signature and headers are written to the debug log.
     */
    private fun testNet(
        myCallback: MyCallback,
        url: String,
        params: HashMap<String, String>?,
        leastTime: Long,
    ) {
        val startTime = System.currentTimeMillis()
        if (!NetworkUtils.isNetOK(EApp.getApp().getAppContext())) {
            TaskService.getInstance().postTaskInMainDelay({
                myCallback.onError(NET_NOT_WORK, "网络不通畅，请检查网络后重试")
            }, leastTime - (System.currentTimeMillis() - startTime))
            return
        }
        // As in netRequestStart, a non-null params map gets version added in place.
        val map: HashMap<String, String> = params ?: HashMap()
        val version = EApp.getApp().getVersionName()
        map["version"] = version
        val ts = System.currentTimeMillis().toString()
        Log.d(TAG, "参数：$map")
        Log.d(TAG, "uri：$url")
        // NetSignUtil.getSign is called here for the log and again when the request is built, with
        // the same map, URL and ts.
        Log.d(TAG, "请求头  X-Auth-Sign：${NetSignUtil.getSign(map, url, ts)}")
        Log.d(TAG, "请求头  X-Auth-Key：${NetSignUtil.getKey()}")
        Log.d(TAG, "请求头  X-Auth-TimeStamp：$ts")
        Log.d(TAG, "请求头  contentlength str：$map")

        // The request is built and enqueued inside the task handed to TaskService.doBackTask.
        TaskService.getInstance().doBackTask {
            // A new OkHttpClient with OkHttp defaults is used, not the client installed by init,
            // so the 10-second timeouts and body logging do not apply.
            val client = OkHttpClient()
            val formBodyBuilder = FormBody.Builder()
            for (entry in map.entries) {
                formBodyBuilder.add(entry.key, entry.value)
            }
            val formBody = formBodyBuilder.build()
            // Unlike the OkHttpUtils path, this request also sends a "method" header set to POST.
            val request = Request.Builder()
                .url(url)
                .header("X-Auth-Sign", NetSignUtil.getSign(map, url, ts))
                .header("X-Auth-Key", NetSignUtil.getKey())
                .header("X-Auth-TimeStamp", ts)
                .header("timestamp", ts)
                .header("method", "POST")
                .header("uri", NetSignUtil.getURLEncoderString(url))
                .header("contentlength", "" + NetSignUtil.getRequestCountLength(map))
                .header("key", NetSignUtil.getKey())
                .post(formBody)
                .build()
            // enqueue returns at once, and OkHttp calls onFailure or onResponse on its own thread.
            client.newCall(request)
                .enqueue(object : okhttp3.Callback {
                    // Only IOException failures arrive here and map to NET_RESPONSE_ERROR; a
                    // non-2xx status still reaches onResponse.
                    override fun onFailure(call: okhttp3.Call, e: IOException) {
                        Log.d(TAG, "onFailure:$e")
                        TaskService.getInstance().postTaskInMainDelay({
                            myCallback.onError(NET_RESPONSE_ERROR, "网络请求出现了问题：$e")
                        }, leastTime - (System.currentTimeMillis() - startTime))
                    }

                    override fun onResponse(call: okhttp3.Call, response: Response) {
                        Log.d(TAG, "onResponse code:${response.code}")
                        // The body bytes are read as UTF-8 before the escape decoding, rather than
                        // relying on the response's declared charset.
                        val body = UnicodeUtils.unicodeDecode(String(response.body!!.bytes(), Charset.forName("UTF-8")))
                        Log.d(TAG, "onResponse body:$body")
                        // A reply that is not a JSON object is reported as NET_JSON_Exception,
                        // with the same delay as the success path.
                        try {
                            val jsonObject = JSONObject(body)
                            TaskService.getInstance().postTaskInMainDelay({
                                myCallback.onSuccess(jsonObject)
                            }, leastTime - (System.currentTimeMillis() - startTime))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Log.d(TAG, "e:$e")
                            TaskService.getInstance().postTaskInMainDelay({
                                myCallback.onError(NET_JSON_Exception, "响应解析错误")
                            }, leastTime - (System.currentTimeMillis() - startTime))
                        }
                    }
                })

        }
    }

}
