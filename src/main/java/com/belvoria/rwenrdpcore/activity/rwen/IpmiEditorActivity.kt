/*
 * Adds or edits one IPMI host. go opens it with an id: zero or less starts an empty form, a stored
 * id loads that entry into the form. connect checks that address, username and password are
 * filled in, then inserts or updates the entry through the DAO and closes the screen; help
 * explains the fields and toRwen opens the company site.
 */
package com.belvoria.rwenrdpcore.activity.rwen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.belvoria.extendlib.dialog.RwenDialog
import com.belvoria.rwenrdpcore.R
import com.belvoria.rwenrdpcore.bean.IpmiBean
import com.belvoria.rwenrdpcore.data.IpmiDataBase
import com.belvoria.rwenrdpcore.databinding.ActivityIpmiEditorBinding
import com.belvoria.rwenrdpcore.zutils.GoUtils
import es.dmoral.toasty.Toasty

open class IpmiEditorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIpmiEditorBinding
    /**
     * The entry being edited; null for a new one until connect inserts it.
     */
    private var ipmiBean: IpmiBean? = null

    companion object {
        const val IPMI_ID = "IPMI_ID"

        fun go(context: Context, ipmiId: Long) {
            val intent = Intent(context, IpmiEditorActivity::class.java)
            if (ipmiId > 0) {
                intent.putExtra(IPMI_ID, ipmiId)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ipmi_editor)
        val id = intent.getLongExtra(IPMI_ID, 0)
        if (id > 0) {
            ipmiBean = IpmiDataBase.getDBInstace().getIpmiDao().get(id)
            ipmiBean?.let {
                binding.lable.setText(it.lable)
                binding.address.setText(it.address)
                binding.username.setText(it.username)
                binding.password.setText(it.password)
            }
        }
        binding.connect.setOnClickListener { save() }
        binding.help.setOnClickListener {
            RwenDialog(this)
                .setButtomCount(1)
                .setTitle("提示")
                .setMessage("一、IPMI地址填写服务器BMC（带外管理口）的IP地址或域名，请勿添加\"http://\" 或 \"https://\"\n\n" +
                        "二、用户名和密码为BMC的登录账号\n\n" +
                        "三、请确认BMC已开启IPMI over LAN（默认端口623）")
                .setBtn1text("确定")
                .show()
        }
        binding.toRwen.setOnClickListener { GoUtils.toRwenIndex(this) }
    }

    private fun save() {
        val address = binding.address.text.toString().trim()
        val username = binding.username.text.toString().trim()
        val password = binding.password.text.toString()
        if (address.isEmpty() || username.isEmpty() || password.isEmpty()) {
            Toasty.error(this, "请填写完整的地址、用户名和密码").show()
            return
        }
        val dao = IpmiDataBase.getDBInstace().getIpmiDao()
        val bean = ipmiBean ?: IpmiBean()
        bean.lable = binding.lable.text.toString().trim()
        bean.address = address
        bean.username = username
        bean.password = password
        if (ipmiBean == null) {
            dao.insert(bean)
        } else {
            dao.update(bean)
        }
        finish()
    }
}
