/*
 * Holds a ticket kind with its start and end points. Every field is private and has no accessor,
 * so only name reaches callers, as the text a picker row shows.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class ScheduleTKApiVosBean :IPickerViewData{
    private var ticketKindId: String? =null
    private var startPointId: String? =null
    private var startPointName: String? =null
    private var endPointId: String? =null
    private var endPointName: String? =null
    private var name: String? =null

    override fun getPickerViewText(): String? {
      return name
    }

}
