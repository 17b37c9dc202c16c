/*
 * Describes a signed-in user: identity, company and project, car type, login tokens, password
 * data, extras and a menu list; a picker shows userName.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class UserBean : IPickerViewData {
    /**
     * Most fields have private setters, so outside code can change only userName, token, userId,
     * autoLogin, defPassword and menus.
     */
    var pushAlias: String? = null
        private set
    var carTypeId: String? = null
        private set
    var avatar: String? = null
        private set
    var mobile: String? = null
        private set
    var companyId: String? = null
        private set
    var projectId: String? = null
        private set
    var password: String? = null
        private set
    /**
     * userType, passwordSign and termId are Ints that default to 0.
     */
    var userType = 0
        private set
    var userName: String? = null
    var projectName: String? = null
        private set
    var extras: ExtrasBean? = null
        private set
    var passwordSign = 0
        private set
    var carTypeName: String? = null
        private set
    var salt: String? = null
        private set
    var termId = 0
        private set
    var companyName: String? = null
        private set
    var token: String? = null
    var userId: String? = null
    var refreshToken: String? = null
        private set
    var autoLogin = false
    var defPassword: String? = null  //默认密码
    //动态菜单
    var menus: List<WorkBean>? = null
    /**
     * Returns null while userName is unset.
     */
    override fun getPickerViewText(): String? {
        return userName
    }
}
