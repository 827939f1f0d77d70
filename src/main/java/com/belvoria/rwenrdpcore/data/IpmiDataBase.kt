/*
 * Room database with one table of IpmiBean rows kept in ipmi.db, built lazily once and shared
 * through getDBInstace, with getIpmiDao giving the data access object.
 */
package com.belvoria.rwenrdpcore.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.belvoria.rwenrdpcore.App
import com.belvoria.rwenrdpcore.bean.IpmiBean

@Database(entities = [IpmiBean::class], version = 1, exportSchema = false)
abstract class IpmiDataBase : RoomDatabase() {

    companion object {
        @Volatile
        private var INSATNCE: IpmiDataBase? = null

        fun getDBInstace(): IpmiDataBase {
            // The outer check skips locking once the database exists; the inner check stops two
            // threads that both saw null from each building one.
            if (INSATNCE == null) {
                synchronized(IpmiDataBase::class) {
                    if (INSATNCE == null) {
                        // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                        // throwing.
                        INSATNCE = Room.databaseBuilder(
                            App.getContext(),
                            IpmiDataBase::class.java,
                            "ipmi.db"
                        ).allowMainThreadQueries()
                                .build()
                    }
                }
            }
            return INSATNCE!!
        }
    }

    abstract fun getIpmiDao(): IpmiBeanDao
}
