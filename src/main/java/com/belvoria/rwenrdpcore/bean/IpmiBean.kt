/*
 * One stored IPMI host (a server's BMC): its label, address and login. Room keeps these rows in
 * the IpmiBean table of ipmi.db (IpmiDataBase); id is assigned by Room on insert.
 */
package com.belvoria.rwenrdpcore.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class IpmiBean {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var lable: String? = null
    var address: String? = null
    var username: String? = null
    var password: String? = null
}
