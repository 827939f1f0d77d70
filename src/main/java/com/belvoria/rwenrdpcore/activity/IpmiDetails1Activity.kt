/*
 * Shows one stored IPMI host's power state and lets the user power it up or down over an
 * asynchronous IPMI session. onCreate loads the host record by id and calls connect, which on a
 * background task builds the connector, opens a session and sends a chassis status request. Every
 * reply comes through one listener that runs on the UI thread and decides what to do from the
 * reply type. A status reply rebuilds the pager and power label, a privilege reply sends the
 * queued power command, and a power command reply asks for status again, so the label refreshes.
 */
package com.belvoria.rwenrdpcore.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.belvoria.extendlib.utils.TaskService
import com.belvoria.rwenrdpcore.R
import com.belvoria.rwenrdpcore.bean.IpmiBean
import com.belvoria.rwenrdpcore.data.IpmiDataBase
import com.belvoria.rwenrdpcore.databinding.ActivityIpmiDetailsBinding
import com.belvoria.rwenrdpcore.databinding.ViewGroupIpmiDetailChassisStatusBinding
import com.belvoria.rwenrdpcore.zutils.GoUtils
import com.veraxsystems.vxipmi.api.async.ConnectionHandle
import com.veraxsystems.vxipmi.api.async.IpmiAsyncConnector
import com.veraxsystems.vxipmi.api.async.messages.IpmiError
import com.veraxsystems.vxipmi.api.async.messages.IpmiResponseData
import com.veraxsystems.vxipmi.coding.commands.IpmiVersion
import com.veraxsystems.vxipmi.coding.commands.PrivilegeLevel
import com.veraxsystems.vxipmi.coding.commands.chassis.ChassisControl
import com.veraxsystems.vxipmi.coding.commands.chassis.ChassisControlResponseData
import com.veraxsystems.vxipmi.coding.commands.chassis.GetChassisStatus
import com.veraxsystems.vxipmi.coding.commands.chassis.GetChassisStatusResponseData
import com.veraxsystems.vxipmi.coding.commands.chassis.PowerCommand
import com.veraxsystems.vxipmi.coding.commands.session.SetSessionPrivilegeLevel
import com.veraxsystems.vxipmi.coding.commands.session.SetSessionPrivilegeLevelResponseData
import com.veraxsystems.vxipmi.coding.protocol.AuthenticationType
import com.veraxsystems.vxipmi.coding.security.CipherSuite
import es.dmoral.toasty.Toasty
import java.net.InetAddress

class IpmiDetails1Activity : AppCompatActivity() {

    private lateinit var binding: ActivityIpmiDetailsBinding
    companion object {
        /**
         * Intent extra key for the database id of the host record; onCreate reads it with getLong.
         */
        const val IPMI_ID = "IPMI_BEAN_ID"
        const val TAG = "IpmiDetails_test"

        /**
         * Tab titles for the four pager pages, read by position in FAdapter.getPageTitle, so its
         * size must match the page count built in initViewPager.
         */
        val titleNames = arrayOf("电源", "FRU", "传感器", "日志")

        fun go(context: Context, id: Long) {
            val intent = Intent(context, IpmiDetails1Activity::class.java)
            // The id is only added when positive, so a zero or negative id leaves the extra out
            // and the opened screen finds no record.
            if(id > 0) intent.putExtra(IPMI_ID,id)
            context.startActivity(intent)
        }
    }


    /**
     * Host record with address and credentials; stays null when the extra is missing or the lookup
     * finds nothing.
     */
    private var ipmiBean: IpmiBean? = null
    private lateinit var connector: IpmiAsyncConnector
    private lateinit var handle: ConnectionHandle
    private lateinit var cs: CipherSuite
    /**
     * Set once a SetSessionPrivilegeLevel reply arrives; the power buttons check it to decide
     * between sending a command now or asking for Administrator first.
     */
    private var isAdminPrivilegeLevel = false
    private var ipmiIndex = 0




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ipmi_details)
        intent.extras?.let {
            if (it.containsKey(IPMI_ID)){
                // The database lookup runs here on the calling thread, before connect starts, so
                // the record is ready when the background task reads its address and credentials.
                ipmiBean = it.getLong(IPMI_ID).let {id->
                    IpmiDataBase.getDBInstace().getIpmiDao().get(id)
                }
                ipmiBean?.let {
                    binding.tvInfo.text = "${it.lable}\n${it.address}"
                }

            }
        }
        // Connects once on start; the retry button reruns the whole sequence, building a new
        // connector and handle.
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

        // closeSession is wrapped so a failure there still lets tearDown release the connector.
        // connector stays unset when connect failed before building it.
        if (::connector.isInitialized) {
            try{
                connector.closeSession(handle)
            }catch (e:Exception){
                e.printStackTrace()
            }
            connector.tearDown()
        }
        super.onDestroy()
    }

    fun connect(){
        Log.d(TAG,"0")
        // Resets the screen to the connecting state: failure panel hidden, progress shown, power
        // label hidden until a status reply arrives.
        binding.clConnectFailtContainer.visibility = View.GONE
        binding.rlTryConnectContainer.visibility = View.VISIBLE
        binding.tvPowerStatus.visibility = View.GONE
        // A new session starts without the privilege that a former one was raised to.
        isAdminPrivilegeLevel = false
        TaskService.getInstance().doBackTask {
            try{
                Log.d(TAG,"1")
                // A new connector is built on every connect call and replaces the field, so both
                // the listener and the power buttons use whichever connector was built last. A
                // failed one was torn down, which freed the port.
                connector = IpmiAsyncConnector(4401)
                Log.d(TAG,"2")
                handle = connector.createConnection(InetAddress.getByName(ipmiBean?.address))
                // Takes the fourth cipher suite the host offers. The same cs is passed to every
                // message below, so it must be set before any sendMessage.
                cs = connector.getAvailableCipherSuites(handle)[3]
                Log.d(TAG,"3")
                // The steps must run in this order: authentication capabilities for the chosen
                // suite, then the session with the stored username and password, then the
                // listener, then the first request.
                connector.getChannelAuthenticationCapabilities(handle,cs,PrivilegeLevel.Administrator)
                connector.openSession(handle,ipmiBean?.username,ipmiBean?.password,null)
                // One listener handles every reply on this connector. It switches to the UI thread
                // because it changes views, and the outgoing calls it makes go back to background
                // tasks.
                connector.registerListener {
                    runOnUiThread{
                        Log.d(TAG,"111")
                        // An error reply releases the connector and shows its message and the
                        // failure panel with the retry button, whichever request caused it.
                        if(it is IpmiError){
                            connector.tearDown()
                            Toast.makeText(this@IpmiDetails1Activity, it.exception.message,Toast.LENGTH_SHORT).show()
                            Log.d(TAG,it.exception.message.toString())
                            binding.clConnectFailtContainer.visibility = View.VISIBLE
                            binding.rlTryConnectContainer.visibility = View.GONE
                        }
                        if( it is IpmiResponseData){
                            val responseData = it.responseData
                            if(responseData is GetChassisStatusResponseData){
                                // Every status reply rebuilds the four pages and a new adapter,
                                // including the refresh after each power command.
                                initViewPager()
                                binding.viewPager.visibility = View.VISIBLE
                                binding.rlTryConnectContainer.visibility = View.GONE
                                binding.tvPowerStatus.visibility = View.VISIBLE
                                Log.d(TAG,"GetChassisStatusResponseData")
                                if(responseData.isPowerOn){
                                    Log.d(TAG,"333")
                                    binding.tvPowerStatus.text = "已开机"
                                    binding.tvPowerStatus.setTextColor(resources.getColor(R.color.ipmi_details_power_on))
                                } else{

                                    binding.tvPowerStatus.text = "已关机"
                                    binding.tvPowerStatus.setTextColor(resources.getColor(R.color.ipmi_details_power_off))
                                }
                            }
                            if( responseData is ChassisControlResponseData ){
                                Log.d(TAG,"ChassisControlResponseData")
                                // Refresh the power status after a chassis control command
                                TaskService.getInstance().doBackTask {
                                    connector.sendMessage(handle, GetChassisStatus(IpmiVersion.V20, cs, AuthenticationType.RMCPPlus))
                                }
                            }
                            if( responseData is SetSessionPrivilegeLevelResponseData ){
                                Log.d(TAG,"SetSessionPrivilegeLevelResponseData")
                                // After this reply, later button presses send ChassisControl
                                // directly without asking for privilege again.
                                isAdminPrivilegeLevel = true
                                // Send the power action that was waiting for administrator privilege
                                TaskService.getInstance().doBackTask {
                                    // neededToPoweUp was set by the button that asked for
                                    // privilege, so this sends PowerUp for the power-up button and
                                    // PowerDown for the power-down button.
                                    if (neededToPoweUp) connector.sendMessage(handle, ChassisControl(IpmiVersion.V20, cs, AuthenticationType.RMCPPlus,PowerCommand.PowerUp))
                                    else connector.sendMessage(handle, ChassisControl(IpmiVersion.V20, cs, AuthenticationType.RMCPPlus,PowerCommand.PowerDown))
                                }
                            }

                        }
                    }
                }

                // The first status request. Its reply comes back through the listener above, which
                // reveals the pager and power label.
                connector.sendMessage(handle, GetChassisStatus(IpmiVersion.V20, cs, AuthenticationType.RMCPPlus))
                Log.d(TAG,"4")
            }catch (e:Exception){
                // A failure anywhere in the setup, for example name lookup, session opening or a
                // suite index past the end of the list, ends here and shows the failure panel with
                // a retry button, after the connector, if built, is released.
                Log.d(TAG,"e:" + e.message.toString())
                if (::connector.isInitialized) connector.tearDown()
                runOnUiThread {
                    binding.clConnectFailtContainer.visibility = View.VISIBLE
                    binding.rlTryConnectContainer.visibility = View.GONE
                    Toasty.error(this, e.message ?: e.toString()).show()
                }

            }


        }



    }

    // Power action to send once the session has administrator privilege
    private var neededToPoweUp = false

    private var viewList:ArrayList<View>? = null

    /**
     * The four pages come from the same chassis status layout, but only the first page's buttons
     * get listeners. viewList must be filled before the adapter is set, because FAdapter reads it
     * right away.
     */
    fun initViewPager(){
        val binding1 = DataBindingUtil.inflate<ViewGroupIpmiDetailChassisStatusBinding>(layoutInflater, R.layout.view_group_ipmi_detail_chassis_status, binding.viewPager, false)
        val binding2 = DataBindingUtil.inflate<ViewGroupIpmiDetailChassisStatusBinding>(layoutInflater, R.layout.view_group_ipmi_detail_chassis_status, binding.viewPager, false)
        val binding3 = DataBindingUtil.inflate<ViewGroupIpmiDetailChassisStatusBinding>(layoutInflater, R.layout.view_group_ipmi_detail_chassis_status, binding.viewPager, false)
        val binding4 = DataBindingUtil.inflate<ViewGroupIpmiDetailChassisStatusBinding>(layoutInflater, R.layout.view_group_ipmi_detail_chassis_status, binding.viewPager, false)
        viewList = ArrayList()
        viewList?.apply {
            add(binding1.root)
            add(binding2.root)
            add(binding3.root)
            add(binding4.root)
        }
        binding.viewPager.adapter = FAdapter()
        binding.tabLayout.apply {
            setupWithViewPager(binding.viewPager)
        }

        // Power up when privilege is already Administrator. Otherwise the request is queued in
        // neededToPoweUp and a privilege change is sent, and its reply sends the command.
        binding1.btnPowerUp.setOnClickListener {
            Toasty.success(this, "开机").show()
            TaskService.getInstance().doBackTask {
                if (isAdminPrivilegeLevel) connector.sendMessage(handle, ChassisControl(IpmiVersion.V20, cs, AuthenticationType.RMCPPlus,PowerCommand.PowerUp))
                else{
                    neededToPoweUp = true
                    connector.sendMessage(handle, SetSessionPrivilegeLevel(IpmiVersion.V20, cs, AuthenticationType.RMCPPlus,PrivilegeLevel.Administrator))
                }
            }
        }

        // Same flow as power up, but it queues false so the privilege reply sends PowerDown.
        binding1.btnPowerDown.setOnClickListener {
            Toasty.success(this, "关机").show()
            TaskService.getInstance().doBackTask {
                if (isAdminPrivilegeLevel) connector.sendMessage(handle, ChassisControl(IpmiVersion.V20, cs, AuthenticationType.RMCPPlus,PowerCommand.PowerDown))
                else{
                    neededToPoweUp = false
                    connector.sendMessage(handle, SetSessionPrivilegeLevel(IpmiVersion.V20, cs, AuthenticationType.RMCPPlus,PrivilegeLevel.Administrator))
                }
            }
        }

    }

    /**
     * Serves the fixed pages in viewList. Each page's key object is its own view, and pages are
     * added and removed rather than recreated.
     */
    inner class FAdapter : PagerAdapter(){

        override fun getCount(): Int {
            // Assumes initViewPager has filled viewList, which it always does before attaching
            // this adapter.
            return viewList!!.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {

            // instantiateItem returns the page view itself, so matching by equality is enough.
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

            container.removeView(viewList!![position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            //与destroyItem相反，它的作用主要是创建当前page视图，并且添加至container中，最后将其返回
            container.addView(viewList!![position])
            return viewList!![position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // The position range comes from getCount, 0 to 3 here, which matches the four titles.
            return titleNames[position]
        }

    }



}
