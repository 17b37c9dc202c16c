/*
 * Carries one message to send: template number and content, a broadcast number, and recipients
 * with their type.
 */
package com.velterex.newapp.bean

/**
 * sendObj and sendObjNo are separate lists, and nothing here keeps them the same size.
 */
data class SendMessageBean (val broadcastNum: String,
                            val msgTemplateContent: String,
                            val msgTemplateNo: String,
                            val sendObj: MutableList<String>,
                            val sendObjNo: MutableList<String>,
                            val sendObjType:Int)
