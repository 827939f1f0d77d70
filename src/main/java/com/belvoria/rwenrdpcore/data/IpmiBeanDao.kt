/*
 * Room access to the IpmiBean table: the home list reads all rows, the details and editor screens
 * read one by id, and the editor and the home options dialog write rows.
 */
package com.belvoria.rwenrdpcore.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.belvoria.rwenrdpcore.bean.IpmiBean

@Dao
interface IpmiBeanDao {
    @Query("SELECT * FROM IpmiBean")
    fun getAll(): List<IpmiBean>

    @Query("SELECT * FROM IpmiBean WHERE id = :id")
    fun get(id: Long): IpmiBean?

    @Insert
    fun insert(ipmiBean: IpmiBean): Long

    @Update
    fun update(ipmiBean: IpmiBean)

    @Delete
    fun delete(ipmiBean: IpmiBean)
}
