/*
 * Holds a nullable message type code and name as a Serializable object.
 */
package com.velterex.newapp.bean

import java.io.Serializable

class MessageTypeBean :Serializable{
    // 消息类型
    var messageType: Int? = null
    // 消息类型名称
    var messageTypeName: String? = null
}
