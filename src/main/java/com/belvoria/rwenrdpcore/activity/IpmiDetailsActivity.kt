/*
 * Shows one stored IPMI host and lets the user read and switch its chassis power. onCreate loads
 * the host by id from the local database. connect then opens an IPMI session on a background task
 * and asks for chassis status. Every reply comes back through the listener set in
 * registerListener, which runs on the UI thread and updates the status text and pages. The
 * main-looper handler drives status polling and a 12-second timeout for power actions, and the
 * listener cancels those messages when a reply shows the action took effect.
 */
package com.belvoria.rwenrdpcore.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.kongzue.dialog.v3.WaitDialog
import com.belvoria.extendlib.utils.TaskService
import com.belvoria.rwenrdpcore.R
import com.belvoria.rwenrdpcore.bean.IpmiBean
import com.belvoria.rwenrdpcore.data.IpmiDataBase
import com.belvoria.rwenrdpcore.databinding.ActivityIpmiDetailsBinding
import com.belvoria.rwenrdpcore.databinding.ViewGroupIpmiDetailChassisStatusBinding
import com.belvoria.rwenrdpcore.zutils.GoUtils
import com.belvoria.rwenrdpcore.zutils.IpmiHelper
import com.veraxsystems.vxipmi.coding.commands.PrivilegeLevel
import com.veraxsystems.vxipmi.coding.commands.chassis.ChassisControlResponseData
import com.veraxsystems.vxipmi.coding.commands.chassis.GetChassisStatusResponseData
import com.veraxsystems.vxipmi.coding.commands.session.SetSessionPrivilegeLevelResponseData
import com.veraxsystems.vxipmi.coding.security.CipherSuite
import com.veraxsystems.vxipmi.connection.Connection
import com.veraxsystems.vxipmi.connection.ConnectionManager
import es.dmoral.toasty.Toasty
import java.net.InetAddress

class IpmiDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIpmiDetailsBinding
    /**
     * Null when the intent has no id or the database returns nothing for it; its address, username
     * and password are then passed on as null.
     */
    private var ipmiBean: IpmiBean? = null
    /**
     * Chosen in connect; lateinit, so the handler and power buttons may only run after a connect
     * attempt has reached the suite choice.
     */
    private lateinit var cs: CipherSuite
    /**
     * Set only after the session has started; onDestroy checks isInitialized before closing it.
     */
    private lateinit var connection: Connection
    /**
     * Created on the first connect and reused by later retries, then closed in onDestroy.
     */
    private var connectionManager: ConnectionManager? = null
    /**
     * Pending power action sent once the privilege reply arrives: 0 powers up, 1 powers down, 2
     * hard resets.
     */
    private var neededToPowerDo = 0

    companion object {
        /**
         * An id of zero or less is left out of the intent, so onCreate loads no host.
         */
        fun go(context: Context, id: Long) {
            val intent = Intent(context, IpmiDetailsActivity::class.java)
            if (id > 0) {
                intent.putExtra(IPMI_ID, id)
            }
            context.startActivity(intent)
        }

        const val IPMI_ID = "IPMI_BEAN_ID"
        const val TAG = "IpmiDetails_test"
        /**
         * Tab titles indexed by page position, in the same order as the four views added in
         * initViewPager.
         */
        val titleNames = arrayOf("电源", "FRU", "传感器", "日志")
        /**
         * Message codes for handler: POWER_END is the power-action timeout, and the others are
         * status polls named after their nominal delay.
         */
        const val POWER_END = 0
        const val POWER_STATU_GET_2_SECOND_SPACE = 1
        const val POWER_STATU_GET_3_SECOND_SPACE = 2
        const val POWER_STATU_GET_8_SECOND_SPACE = 3
    }

    /**
     * Bound to the main looper, so messages posted from the background task in connect still run
     * on the UI thread. Each poll message sends a status request and reposts itself, so polling
     * repeats until a listener reply or POWER_END removes it.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper()) {
            if (it.what == POWER_END) {
                // 电源操作结束了还未成功
                handler.removeMessages(POWER_STATU_GET_2_SECOND_SPACE)
                WaitDialog.dismiss()
                Toasty.error(this, "失败").show()
            } else if (it.what == POWER_STATU_GET_2_SECOND_SPACE) {
                // 2秒获取电源状态
                IpmiHelper.getChassisStatus(connection, cs)
                handler.sendEmptyMessageDelayed(POWER_STATU_GET_2_SECOND_SPACE, 2000)
            } else if (it.what == POWER_STATU_GET_3_SECOND_SPACE) {
                // 3秒获取电源状态
                IpmiHelper.getChassisStatus(connection, cs)
                // Reposts as the 2-second code with a 3000 ms delay, so after its first firing a
                // reset poll joins the ordinary loop and no longer matches the
                // ChassisControlResponseData check.
                handler.sendEmptyMessageDelayed(POWER_STATU_GET_2_SECOND_SPACE, 3000)
            } else if (it.what == POWER_STATU_GET_8_SECOND_SPACE) {
                // 8秒获取电源状态
                IpmiHelper.getChassisStatus(connection, cs)
                // Background refresh that keeps tvPowerStatus current; it reposts itself every
                // 8000 ms.
                handler.sendEmptyMessageDelayed(POWER_STATU_GET_8_SECOND_SPACE, 8000)
            }
            // Returning true marks the message as handled.
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_ipmi_details)
        intent.extras?.let {
            if (it.containsKey(IPMI_ID)) {
                val id = it.getLong(IPMI_ID)
                ipmiBean = IpmiDataBase.getDBInstace().getIpmiDao().get(id)
                ipmiBean?.let {
                    binding.tvInfo.text = it.lable + "\n" + it.address
                }
            }
        }
        // Runs on every creation, and the retry button reruns it after a failure.
        connect()
        binding.btnRetry.setOnClickListener {
            connect()
        }
        // The record is edited in the editor; the next visit connects with what is saved there.
        binding.btnRevise.setOnClickListener {
            GoUtils.toIpmiEditor(this, ipmiBean?.id ?: 0)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Polls and the power timeout would otherwise keep firing for the closed screen.
        handler.removeCallbacksAndMessages(null)
        // connection stays unset when connect failed before getConnection, so reading it unchecked
        // would throw.
        if (::connection.isInitialized) {
            connection.closeSession()
            connection.disconnect()
        }
        connectionManager?.close()
    }

    /**
     * Last power state seen; starts false, so a first reply reporting power on counts as a change.
     */
    private var isPowerOn = false
    fun connect() {
        Log.d(TAG, "0")
        // Puts the screen into the connecting state before the background work; a failure later
        // flips it to the retry container.
        binding.clConnectFailtContainer.visibility = View.GONE
        binding.rlTryConnectContainer.visibility = View.VISIBLE
        binding.tvPowerStatus.visibility = View.GONE
        // A new session starts without the privilege that a former one was raised to.
        isAdminPrivilegeLevel = false
        TaskService.getInstance().doBackTask {
            try {
                Log.d(TAG, "1")
                if (connectionManager == null) {
                    // Created once and kept, so a retry reuses the same manager.
                    connectionManager = ConnectionManager(4401)
                }
                Log.d(TAG, "2")
                val handle = connectionManager!!.createConnection(InetAddress.getByName(ipmiBean?.address))
                val csList = connectionManager!!.getAvailableCipherSuites(handle)
                // Index 3 is taken from the suite list, so with three or fewer suites the attempt
                // fails and shows the retry container.
                if (csList.size > 3) {
                    Log.d(TAG, "3")
                    cs = csList[3]
                    connectionManager!!.getChannelAuthenticationCapabilities(handle, cs, PrivilegeLevel.Administrator)
                    connectionManager!!.startSession(handle, cs, PrivilegeLevel.Administrator, ipmiBean?.username, ipmiBean?.password, null)
                    // The listener is registered before the first status request is sent, so that
                    // reply reaches it.
                    registerListener(handle)
                    connection = connectionManager!!.getConnection(handle)
                    IpmiHelper.getChassisStatus(connection, cs)
                    // 8秒获取电源状态
                    handler.sendEmptyMessageDelayed(POWER_STATU_GET_8_SECOND_SPACE, 8000)
                    Log.d(TAG, "4")
                } else {
                    throw Exception("主机提供的加密套件不足")
                }
            } catch (e: Exception) {
                Log.d(TAG, "e:" + e.message)
                // Any failure on the way, including an unresolvable address, ends here and shows
                // the retry container.
                runOnUiThread {
                    binding.clConnectFailtContainer.visibility = View.VISIBLE
                    binding.rlTryConnectContainer.visibility = View.GONE
                    binding.llHandleContainer.visibility = View.GONE
                    Toasty.error(this, e.message ?: e.toString()).show()
                }
            }
        }
    }

    private var isAdminPrivilegeLevel = false

    fun registerListener(handle: Int) {
        // Every reply or error for this connection arrives here; the body moves to the UI thread
        // because it touches views and the handler.
        connectionManager!!.registerListener(handle
        ) { data, _, _, error ->
            run {
                runOnUiThread {
                    Log.d(TAG, "111")
                    // On error the session is closed, and only the retry button's connect opens a
                    // new one.
                    if (error != null) {
                        Log.d(TAG, error.message.toString())
                        // 释放连接
                        binding.clConnectFailtContainer.visibility = View.VISIBLE
                        binding.rlTryConnectContainer.visibility = View.GONE
                        binding.llHandleContainer.visibility = View.GONE
                        connection.closeSession()
                        connection.disconnect()
                        // The polls would ask the closed connection; connect posts them again.
                        handler.removeMessages(POWER_STATU_GET_2_SECOND_SPACE)
                        handler.removeMessages(POWER_STATU_GET_3_SECOND_SPACE)
                        handler.removeMessages(POWER_STATU_GET_8_SECOND_SPACE)
                    } else {
                        if (data is GetChassisStatusResponseData) {
                            // 刷新开机和关机的状态
                            if (isPowerOn != data.isPowerOn) {
                                // 状态发生了改变，开关机成功
                                if (handler.hasMessages(POWER_STATU_GET_2_SECOND_SPACE)) {
                                    handler.removeMessages(POWER_STATU_GET_2_SECOND_SPACE)
                                    handler.removeMessages(POWER_END)
                                    WaitDialog.dismiss()
                                }
                            }
                            // The first status reply builds the four pages and their button
                            // handlers; later ones keep them, and the tab the user is on.
                            if (viewList == null) initViewPager()
                            binding.viewPager.visibility = View.VISIBLE
                            binding.rlTryConnectContainer.visibility = View.GONE
                            binding.tvPowerStatus.visibility = View.VISIBLE
                            Log.d(TAG, "GetChassisStatusResponseData")
                            // Stored after the comparison above so the next reply is compared with
                            // this one.
                            isPowerOn = data.isPowerOn
                            if (data.isPowerOn) {
                                binding.tvPowerStatus.text = "已开机"
                                binding.tvPowerStatus.setTextColor(resources.getColor(R.color.ipmi_details_power_on))
                            } else {
                                binding.tvPowerStatus.text = "已关机"
                                binding.tvPowerStatus.setTextColor(resources.getColor(R.color.ipmi_details_power_off))
                            }
                        }
                        // For a hard reset the acknowledgement itself counts as success, but only
                        // while the first 3-second-code message is still pending, that is within
                        // 2000 ms of the press.
                        if (data is ChassisControlResponseData) {
                            Log.d(TAG, "ChassisControlResponseData")
                            if (handler.hasMessages(POWER_STATU_GET_3_SECOND_SPACE)) {
                                handler.removeMessages(POWER_END)
                                handler.removeMessages(POWER_STATU_GET_3_SECOND_SPACE)
                                WaitDialog.dismiss()
                            }
                        }
                       if (data is SetSessionPrivilegeLevelResponseData) {
                            Log.d(TAG, "SetSessionPrivilegeLevelResponseData")
                            // Once set, later presses skip the privilege request and send the
                            // power command directly.
                            this.isAdminPrivilegeLevel = true
                            // 再次调用电源操作
                            if (neededToPowerDo == 0) {
                                // 开机
                                IpmiHelper.powerUp(connection, cs)
                            } else if (neededToPowerDo == 1) {
                                // 关机
                                IpmiHelper.powerDown(connection, cs)
                            } else if (neededToPowerDo == 2) {
                                // 重启
                                IpmiHelper.powerHardReset(connection, cs)
                            }
                        }
                    }
                }
            }
        }
    }

    private var viewList: ArrayList<View>? = null

    fun initViewPager() {
        //创建一个动态布局
        val powerControlBinding = DataBindingUtil.inflate<ViewGroupIpmiDetailChassisStatusBinding>(layoutInflater, R.layout.view_group_ipmi_detail_chassis_status, binding.viewPager, false)
        val fruControlBinding = DataBindingUtil.inflate<ViewGroupIpmiDetailChassisStatusBinding>(layoutInflater, R.layout.view_group_ipmi_detail_chassis_status, binding.viewPager, false)
        val sensorsControlBinding = DataBindingUtil.inflate<ViewGroupIpmiDetailChassisStatusBinding>(layoutInflater, R.layout.view_group_ipmi_detail_chassis_status, binding.viewPager, false)
        val logControlBinding = DataBindingUtil.inflate<ViewGroupIpmiDetailChassisStatusBinding>(layoutInflater, R.layout.view_group_ipmi_detail_chassis_status, binding.viewPager, false)

        //创建viewpager中的切换集合
        viewList = ArrayList()
        viewList!!.add(powerControlBinding.root)
        viewList!!.add(fruControlBinding.root)
        viewList!!.add(sensorsControlBinding.root)
        viewList!!.add(logControlBinding.root)

        //设置adater
        binding.viewPager.adapter = FAdapter()

        //关联TabLayout和Viewpager
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // 电源控制
         powerControlBinding.apply {
            btnPowerUp.setOnClickListener {
                // Each press starts 2-second polling to watch for the state change plus a
                // 12-second POWER_END timeout; whichever succeeds first removes the other.
                WaitDialog.show(this@IpmiDetailsActivity, "开机中...")
                handler.sendEmptyMessageDelayed(POWER_STATU_GET_2_SECOND_SPACE, 2000)
                handler.sendEmptyMessageDelayed(POWER_END, 12000)
                if (isAdminPrivilegeLevel) {
                    IpmiHelper.powerUp(connection, cs)
                } else {
                    neededToPowerDo = 0
                    // Privilege is raised first; the listener sends the command when
                    // SetSessionPrivilegeLevelResponseData arrives.
                    IpmiHelper.setAdminPrivilegeLevel(connection, cs)
                }
            }
            btnPowerDown.setOnClickListener {
                WaitDialog.show(this@IpmiDetailsActivity, "关机中...")
                handler.sendEmptyMessageDelayed(POWER_STATU_GET_2_SECOND_SPACE, 2000)
                handler.sendEmptyMessageDelayed(POWER_END, 12000)
                if (isAdminPrivilegeLevel) {
                    IpmiHelper.powerDown(connection, cs)
                } else {
                    neededToPowerDo = 1
                    IpmiHelper.setAdminPrivilegeLevel(connection, cs)
                }
            }
            btnPowerReset.setOnClickListener {
                WaitDialog.show(this@IpmiDetailsActivity, "重启中...")
                // Reset posts the 3-second code at 2000 ms, so success is judged by the
                // ChassisControlResponseData reply while this message is still pending rather than
                // by a power-state change.
                handler.sendEmptyMessageDelayed(POWER_STATU_GET_3_SECOND_SPACE, 2000)
                handler.sendEmptyMessageDelayed(POWER_END, 12000)
                if (isAdminPrivilegeLevel) {
                    IpmiHelper.powerHardReset(connection, cs)
                } else {
                    neededToPowerDo = 2
                    IpmiHelper.setAdminPrivilegeLevel(connection, cs)
                }
            }
        }
    }

    /**
     * ViewPager 的适配器
     */
    inner class FAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return viewList!!.size
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // instantiateItem returns the view itself as the page key, so identity decides the
            // match.
            return view === any
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            // Only detaches the view; it stays in viewList and can be added again by
            // instantiateItem.
            container.removeView(viewList!![position])
        }

        override fun instantiateItem(viewgroup: ViewGroup, position: Int): Any {
            viewgroup.addView(viewList!![position])
            return viewList!![position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Position stays within 0 to 3 because getCount equals the viewList size, which
            // initViewPager fills with four views.
            return titleNames[position]
        }
    }
}
