/*
 * Mutable holder for a refuel record that can travel in an Android Parcel. The parcel constructor
 * reads fields in exactly the order that writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.velterex.newapp.bean.param

import android.os.Parcel
import android.os.Parcelable

/**
 * The empty primary constructor leaves every field at its default, so callers fill the object
 * through its setters.
 */
class RefuelsSaveParam():Parcelable{
    var refuelId:String? = null   //加油id
    var carId:String? = null
    var carNo:String? = null
    var carTypeName:String? = null
    var liter:String? = null //开单升数
    var literImgUrl:String? = null
    var oilId:String? = null  //油品id
    var operatorId:String? = null   //操作人员id
    /**
     * Times default to 0 rather than null and travel as raw longs.
     */
    var refuelTime:Long = 0  //加油时间
    var createTime:Long = 0 //创建时间
    var signImgUrl:String? = null
    var oilName:String? = null
    var oilPrice:String? = null
    var driverName:String? = null
    var driverId:String? = null
    var fuelCarId:String? = null
    var fuelCarNo:String? = null
    var remark:String? = null
    var isLocal: Boolean = false

    /**
     * Reads mirror writeToParcel one for one; adding, removing or reordering a field on only one
     * side shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this() {
        refuelId = parcel.readString()
        carId = parcel.readString()
        carNo = parcel.readString()
        carTypeName = parcel.readString()
        liter = parcel.readString()
        literImgUrl = parcel.readString()
        oilId = parcel.readString()
        operatorId = parcel.readString()
        refuelTime = parcel.readLong()
        createTime = parcel.readLong()
        signImgUrl = parcel.readString()
        oilName = parcel.readString()
        oilPrice = parcel.readString()
        driverName = parcel.readString()
        driverId = parcel.readString()
        fuelCarId = parcel.readString()
        fuelCarNo = parcel.readString()
        remark = parcel.readString()
        // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
        isLocal = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refuelId)
        parcel.writeString(carId)
        parcel.writeString(carNo)
        parcel.writeString(carTypeName)
        parcel.writeString(liter)
        parcel.writeString(literImgUrl)
        parcel.writeString(oilId)
        parcel.writeString(operatorId)
        parcel.writeLong(refuelTime)
        parcel.writeLong(createTime)
        parcel.writeString(signImgUrl)
        parcel.writeString(oilName)
        parcel.writeString(oilPrice)
        parcel.writeString(driverName)
        parcel.writeString(driverId)
        parcel.writeString(fuelCarId)
        parcel.writeString(fuelCarNo)
        parcel.writeString(remark)
        parcel.writeByte(if (isLocal) 1 else 0)
    }

    /**
     * Zero signals that no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field with that name to unparcel; newArray
     * gives an all-null array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<RefuelsSaveParam> {
        override fun createFromParcel(parcel: Parcel): RefuelsSaveParam {
            return RefuelsSaveParam(parcel)
        }

        override fun newArray(size: Int): Array<RefuelsSaveParam?> {
            return arrayOfNulls(size)
        }
    }
}
