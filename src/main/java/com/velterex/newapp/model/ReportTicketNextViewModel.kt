package com.velterex.newapp.model

import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.ActivityReportTicketNextBinding

/**
 * 报票下一页
 */
class ReportTicketNextViewModel : BaseViewModel<ActivityReportTicketNextBinding>()
