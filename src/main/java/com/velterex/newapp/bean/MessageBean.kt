package com.velterex.newapp.bean

/**
 * All fields are read-only with defaults, so Kotlin code cannot set them; broadcastNum starts at
 * 1, others zero or null.
 */
class MessageBean {
    // 消息子类型
    val messageSubtype: Int = 0
    // 消息子类型名称
    val messageSubtypeName: String? = null
    // 消息类型
    val messageType: Int = 0
    // 消息详情id
    val messageDetailId: String? = null
    // 消息标题
    val messageTitle: String? = null
    // 创建时间
    val createTime: Long = 0
    // 是否阅读
    val isRead: Int = 0
    // 阅读时间
    val readTime: Long = 0
    // 消息名称
    val messageName: String? = null
    // 消息内容
    val messageContent: String? = null
    // 接收者id
    val receiverId: String? = null

    //播放次数
    val broadcastNum=1

    // 扩展参数
    val extras: ExtrasBean? = null

    // 扩展参数列表
    val messagell: List<ExtrasBean>? = null

}
