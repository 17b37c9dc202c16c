/*
 * Adds no members of its own beyond what BaseViewModel provides.
 */
package com.velterex.newapp.model

import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.ActivityReportTicketRecordBinding

class ReportTicketRecordViewModel : BaseViewModel<ActivityReportTicketRecordBinding>() {

}
