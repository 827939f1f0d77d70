/*
 * Keeps pricing and pending-payment state in two SPUtils stores. Prices live in the CACHESP store
 * through getSP1, and the unpaid-order record lives in the CACHESP2 store through getSP2. setPrice
 * writes the two price strings that getYearPrice, getLifetimePrice and getYearUpLifeTimePrice read
 * back. setUnpaid and setClearUnpaid write the record whose flag isUnpaid reads.
 */
package com.belvoria.extendlib.utils

import com.belvoria.extendlib.other.EApp

import java.math.BigDecimal

/**
 * 关于本地APP激活的辅助帮助类
 */
object PayHelper {

    const val CACHESP = "pri"

    //未支付缓存索引
    const val CACHESP2 = "CHACK_PAY"

    //年费缓存索引
    const val MONEY_YEAR = "prii1"

    //终身价格缓存索引
    const val MONEY_LIFETIME = "prii100"


    //是否为未支付的缓存索引
    const val UNPAID_IS_UNPAID = "IS_CHACK"

    //未支付索引记录订单号
    const val UNPAID_ORDERID = "CHACK_ORDERID"

    //未支付索引记录手机号
    const val UNPAID_MOBILE = "CHACK_MOBILE"

    //未支付索引记录姓名
    const val UNPAID_NAME = "CHACK_NAME"

    //未支付索引记录金额
    const val UNPAID_MONEY = "CHACK_MONEY"

    //未支付索引记录通知url
    const val UNPAID_NOTIFYURL = "CHACK_NOTIFYURL"

    /**
     * 设置价格组数据
     */
    fun setPrice(year: String, hundred: String) {
        // A leading dot gets a zero in front, so ".5" is stored as "0.5"; other values are stored
        // as given.
        val yearStr = if (year.startsWith(".")) "0" + year else year
        val lifetimeStr = if (hundred.startsWith(".")) "0" + hundred else hundred
        getSP1().put(MONEY_YEAR, yearStr)
        getSP1().put(MONEY_LIFETIME, lifetimeStr)
    }

    /**
     * 获取年费价格字符串
     */
    fun getYearPrice(): String {
        return getSP1().getString(MONEY_YEAR, "")
    }

    /**
     * 获取终身价格字符串
     */
    fun getLifetimePrice(): String {
        return getSP1().getString(MONEY_LIFETIME, "")
    }

    /**
     * 获取补差金额字符串
     */
    fun getYearUpLifeTimePrice(): String {
        // If either stored price is empty or not a number, the BigDecimal constructor throws and
        // the result is an empty string.
        var str = try {
            BigDecimal(getLifetimePrice()).subtract(BigDecimal(getYearPrice())).toString()
        } catch (e: java.lang.Exception) {
            ""
        }

        if (str.length > 1) {
            // Pads a one-decimal result to two places. 100 minus 30.5 gives "69.5", whose
            // second-to-last character is a dot, so "69.50" is returned; "69.55" or "70" pass
            // unchanged.
            var end = str.substring(str.length - 2, str.length - 1)
            if (end == ".") {
                str = str + "0"
            }
        }
        return str
    }

    fun isUnpaid(): Boolean {
        return SPUtils.getInstance(EApp.getApp().getAppContext(), CACHESP2).getBoolean(UNPAID_IS_UNPAID)
    }

    /**
     * 记录未支付索引
     */
    fun setUnpaid(orderid: String, mobile: String, name: String, money: String, notifyUrl: String) {
        getSP2().put(UNPAID_IS_UNPAID, true)
        getSP2().put(UNPAID_ORDERID, orderid)
        getSP2().put(UNPAID_MOBILE, mobile)
        getSP2().put(UNPAID_NAME, name)
        getSP2().put(UNPAID_MONEY, money)
        getSP2().put(UNPAID_NOTIFYURL, notifyUrl)
    }

    /**
     * 清除未支付缓存
     */
    fun setClearUnpaid() {
        // Clearing writes false and empty strings over every key rather than removing them.
        getSP2().put(UNPAID_IS_UNPAID, false)
        getSP2().put(UNPAID_ORDERID, "")
        getSP2().put(UNPAID_MOBILE, "")
        getSP2().put(UNPAID_NAME, "")
        getSP2().put(UNPAID_MONEY, "")
        getSP2().put(UNPAID_NOTIFYURL, "")
    }

    private fun getSP1(): SPUtils {
        return SPUtils.getInstance(EApp.getApp().getAppContext(), CACHESP)
    }

    fun getSP2(): SPUtils {
        return SPUtils.getInstance(EApp.getApp().getAppContext(), CACHESP2)
    }

}
