/*
 * Holds supplementary version, upgrade, excavator, dumper and interaction values. No constructor
 * sets these properties and every setter is private, so outside this class they are read-only and
 * keep their defaults unless set by other means.
 */
package com.velterex.newapp.bean

/**
 * Describe: 补充信息
 */
class ExtrasBean {
    /**
     * 版本号
     */
    var versionNo: String? = null
        private set

    /**
     * 版本链接地址
     */
    var versionUrl: String? = null
        private set

    /**
     * 软件发布说明
     */
    var releaseNote: String? = null
        private set
    /**
     * 是否强制升级
     */
    var forceUpgrade = false
        private set

    /**
     * APP打开弹窗提示
     */
    var appTipMsg: String? = null
        private set

    /**
     * 挖机号
     */
    var excavatorNo: String? = null
        private set

    /**
     * 挖机车牌号
     */
    var excavatorCarNo: String? = null
        private set

    /**
     * 运输车车牌号
     */
    var dumperCarNo: String? = null
        private set

    /**
     * 装载点名称
     */
    var endPointName: String? = null
        private set

    /**
     * 运输车单价
     */
    var dumperPrice: String? = null
        /**
         * Kept as text rather than a number, so callers must parse it before any arithmetic.
         */
        private set
    /**
     * These undocumented id fields are nullable and stay null until assigned.
     */
    var ticketReverId: String? = null
        private set
    var id: String? = null
        private set
    var interactionId: String? = null
        private set
    var targetBossId: String? = null
        private set
    var sourceBossId: String? = null
        private set
    /**
     * Defaults to zero; nothing in this class gives zero a specific meaning.
     */
    var interactionStatus = 0
        private set
    var versionIndex = 0
        /**
         * 版本下标
         */
        private set
    var expiryTime = 0
        /**
         * 过期时间
         */
        private set
}
