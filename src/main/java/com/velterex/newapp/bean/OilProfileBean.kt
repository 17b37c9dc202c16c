/*
 * Data class for one oil product and its tanks; name, oilId and oilTanks have no defaults, so
 * callers must always supply them.
 */
package com.velterex.newapp.bean

data class OilProfileBean(val density:Double=0.0,//该油品当前密度（包含该油品的所有油罐密度总和/该油品的油罐个数）
                        val name:String,
                        val oilId:String,
                        val price:Double=0.0,//当前价格
                        val stock:Double=0.0,//当前库存（为所有油罐库存的总和）
                        val oilTanks: List<TankBean>
)
