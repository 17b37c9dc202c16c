/*
 * Fetches the message types through httpUtil and exposes the result in the public typeList event
 * for the screen to observe.
 */
package com.velterex.newapp.model

import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.MessageTypeBean
import com.velterex.newapp.databinding.ActivityMessageBinding

/*
***@Description: 消息页面viewmodel
 */
class MessageViewModel : BaseViewModel<ActivityMessageBinding>() {

    var typeList = SingleLiveEvent<List<MessageTypeBean>>()
    //获取消息类型
    fun messageType() {
        launch({ httpUtil.messageType() }, typeList)
    }
}
