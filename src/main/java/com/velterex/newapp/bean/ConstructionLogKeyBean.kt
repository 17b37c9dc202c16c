/*
 * Data class of eight nullable properties, all defaulting to null, so it can be built with no
 * arguments or only named ones.
 */
package com.velterex.newapp.bean

data class ConstructionLogKeyBean(val carTypeId: String? = null,
                                  val carTypeName: String? = null,
                                  val ticketKindId: String? = null,
                                  val name: String? = null,
                                  val roleName: String? = null,
                                  val roleId: String? = null,
                                  var data: String? = null,
                                  val userList: List<UserBean>? = null)
