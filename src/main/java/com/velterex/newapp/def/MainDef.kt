/*
 * Int ids for the three main tabs; MessageDef posts HOME together with msg_switch_main.
 */
package com.velterex.newapp.def

import androidx.annotation.IntDef

object MainDef {
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(WORK, HOME, MY)
    annotation class MainType

    const val WORK = 0  //工作
    const val HOME = 1  //首页
    const val MY = 2  //我的
}
