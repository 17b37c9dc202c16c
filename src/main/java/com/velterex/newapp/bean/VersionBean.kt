/*
 * Describes a release by version number and index, forced-upgrade flag, release note and URL.
 */
package com.velterex.newapp.bean

class VersionBean {
    var versionNo: String? = null
    var versionIndex = 0
    var forceUpgrade = false
    var releaseNote: String? = null
    var versionUrl: String? = null
}
